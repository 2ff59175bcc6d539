package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.beauty2.BeautyVideoProcessor
import app.call.control.CallManager
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.lib_av.proxy.bytedance.ApiRequest

internal class VideoCallViewControllerInitBindClosure1x7(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val newSwapped = !controller.isSwapped
        if (controller.isSwapped != newSwapped) {
            controller.isSwapped = newSwapped
            controller.updateVideoViews()
            // Swap which container shows the local and which the remote video
            if (controller.isSwapped) {
                CallManager.instance.setupLocalVideo(controller.binding.videoContainerBig)
                CallManager.instance.enableLocalVideo(true)
                controller.remoteUid?.let { uid ->
                    CallManager.instance.setupRemoteVideo(controller.binding.videoContainerSmall, uid)
                }
            } else {
                CallManager.instance.setupLocalVideo(controller.binding.videoContainerSmall)
                CallManager.instance.enableLocalVideo(true)
                controller.remoteUid?.let { uid ->
                    CallManager.instance.setupRemoteVideo(controller.binding.videoContainerBig, uid)
                }
            }
            controller.refreshCallControls()

            val processor = ApiRequest.chatMediaEmojiLayout
                .callSignalListener.beautyProcessor as? BeautyVideoProcessor
            processor?.beautyLoader?.let { loader ->
                loader.setPanelReadyListener(controller.activity as? VideoCallActivity)
            }
        }
    }
}
