/*
 * Click handler that toggles the checkout dialog between 120dp and 240dp heights. It logs the
 * action, rotates the expand icon and animates the height through DialogHeightAnimator.
 */
package com.obvovik.app.feature.pay.dialog

import android.animation.ValueAnimator
import android.view.View
import paydialog.DialogHeightAnimator
import app.audio.AnalyticsTracker
import com.obvovik.app.util.extension.dp

class ChooseHowToCheckOutDialogInitBindClosure1x1(
    private val dialog: ChooseHowToCheckOutDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The logged action is read before the flag is flipped below, so it names the direction
        // this click takes.
        AnalyticsTracker.putParam(AnalyticsTracker.event("click_more_pay_button"), "action", if (dialog.initialized) "expand" else "close").send()
        val expand = dialog.initialized
        val minHeight = 120.dp
        val maxHeight = 240.dp
        if (expand) {
            dialog.viewBinding.imgExpand.rotation = 180F
        } else {
            dialog.viewBinding.imgExpand.rotation = 0F
        }
        ValueAnimator.ofInt(
            if (expand) minHeight else maxHeight,
            if (expand) maxHeight else minHeight
        ).also {
            it.addUpdateListener(DialogHeightAnimator(dialog))
            it.start()
        }
        // Flipping the flag reverses the next click, for example from 120dp→240dp with the icon at
        // 180° to 240dp→120dp with the icon at 0°.
        dialog.initialized = !expand
    }

}
