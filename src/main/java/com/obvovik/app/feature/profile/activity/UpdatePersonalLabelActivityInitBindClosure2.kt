/*
 * Click handler that saves the chosen labels through the activity's static saveLabels, passing the
 * activity it holds.
 */
package com.obvovik.app.feature.profile.activity

import android.view.View

class UpdatePersonalLabelActivityInitBindClosure2(private val activity: UpdatePersonalLabelActivity) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        UpdatePersonalLabelActivity.saveLabels(activity);

    }
}
