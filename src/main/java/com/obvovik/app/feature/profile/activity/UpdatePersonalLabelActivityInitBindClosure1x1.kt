/*
 * Dialog callbacks: the right button saves the selected labels and closes the screen, and the left
 * button closes it without saving.
 */
package com.obvovik.app.feature.profile.activity

import com.obvovik.app.feature.view.weight.dialog.AmoNormalDialog

class UpdatePersonalLabelActivityInitBindClosure1x1(private val activity: UpdatePersonalLabelActivity): AmoNormalDialog.ClickListenerAdapter() {
    override fun onRightClick() {
        UpdatePersonalLabelActivity.saveLabels(activity)
    }

    override fun onLeftClick() {
        activity.finish()
    }
}
