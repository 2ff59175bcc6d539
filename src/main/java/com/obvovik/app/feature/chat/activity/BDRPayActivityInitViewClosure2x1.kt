/*
 * Click callback that ignores its view and calls the activity's showInterceptDialog.
 */
package com.obvovik.app.feature.chat.activity

import android.view.View

internal class BDRPayActivityInitViewClosure2x1(
    val activity: BDRPayActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        activity.showInterceptDialog()
    }
}
