/*
 * Click handler that opens the reward dialog, passing it the source tag "floatBt".
 */
package com.obvovik.app.feature.main.controller

import android.view.View
import com.obvovik.app.feature.recruit.dialog.GetRewardDialog

object MainActivityViewControllerInitBindClosure : (View) -> Unit {
    override fun invoke(v: View) {
        GetRewardDialog.show("floatBt")
    }

}
