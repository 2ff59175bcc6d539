/*
 * Click handler that shows a cancelable save-changes dialog with a cancel and a save button, and
 * hands the dialog's choice to UpdatePersonalLabelActivityInitBindClosure1x1.
 */
package com.obvovik.app.feature.profile.activity

import android.view.View
import com.obvovik.app.feature.view.weight.dialog.AmoNormalDialogBuilder
import com.obvovik.heyo.R

class UpdatePersonalLabelActivityInitBindClosure(private val activity: UpdatePersonalLabelActivity) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        AmoNormalDialogBuilder()
            .apply {
                content = activity.getString(R.string.save_changes)
                positiveText = activity.getString(R.string.cancel)
                negativeText = activity.getString(R.string.action_save)
                cancelable = true
                gravity = 1
                // The dialog's button result goes to this listener, which is built with the same
                // activity.
                checkedChangeListener = UpdatePersonalLabelActivityInitBindClosure1x1(activity)
            }.run {
                show(activity.supportFragmentManager)
            }
    }

}
