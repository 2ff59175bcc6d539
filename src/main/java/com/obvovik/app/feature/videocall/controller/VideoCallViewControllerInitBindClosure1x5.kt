/*
 * Answer-button handler: logs the click, then tells the call manager to accept the call for the
 * controller's peer.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.call.control.CallManager
import app.dispatch.FileUriConverter

internal class VideoCallViewControllerInitBindClosure1x5(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        controller.callParams?.let {
            FileUriConverter.recordEvent("click_answer_btn", "type", "videoCall", "channelId", it.channelId)
        }
        // This line runs even when callParams is null; in that case only the event above is
        // skipped.
        CallManager.instance.respondCall(controller.callParams?.rtcChannel, controller.fuid, "accept")
    }
}
