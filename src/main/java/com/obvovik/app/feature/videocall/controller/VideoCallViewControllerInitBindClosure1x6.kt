package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.call.control.CallManager
import dispatch.FileUploader

internal class VideoCallViewControllerInitBindClosure1x6(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        controller.callParams?.let {
            FileUploader.recordEvent("click_rejection_btn", "type", "videoCall", "channelId", it.channelId)
        }
        CallManager.instance.respondCall(controller.callParams?.rtcChannel, controller.remoteUid, "refuse")
        controller.stopRinging()
        if (controller.isOutgoing) {
            controller.endCall("cancel")
        } else {
            controller.endCall("refuse")
        }
    }
}
