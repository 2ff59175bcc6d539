/*
 * Click handler that opens the call-charge bottom sheet for the current peer, with fixed source
 * and event tags.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import com.obvovik.base.utils.time.CountDown
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog

internal class VideoCallViewControllerInitBindClosure1x8(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A missing peer id becomes an empty string and a missing countdown becomes
        // CountDown.INVALID, so the dialog always receives non-null arguments.
        CallChargeBottomSheetDialog.show(
            "videoCall", "chat", controller.fuid.orEmpty(),
            "btn_click", "video_call_not_oncall_pay_tips_popup", controller.countDown ?: CountDown.INVALID, true
        )
    }
}
