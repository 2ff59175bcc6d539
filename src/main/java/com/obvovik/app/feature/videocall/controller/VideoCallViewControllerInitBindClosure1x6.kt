/*
 * Reject-button handler: logs the click, sends a refuse response, stops the ringtone, then hangs
 * up locally with a reason chosen by the call's direction.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.call.control.CallManager
import app.dispatch.FileUriConverter

internal class VideoCallViewControllerInitBindClosure1x6(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        controller.callParams?.let {
            FileUriConverter.recordEvent("click_rejection_btn", "type", "videoCall", "channelId", it.channelId)
        }
        CallManager.instance.respondCall(controller.callParams?.rtcChannel, controller.fuid, "refuse")
        controller.stopRingtone()
        // The caller side hangs up with "cancel" and the callee side with "refuse", while the
        // response sent above is "refuse" in both cases.
        if (controller.isCaller) {
            controller.hangup("cancel")
        } else {
            controller.hangup("refuse")
        }
    }
}
