package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.beauty2.BeautyVideoProcessor
import app.call.control.CallManager
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.lib_av.proxy.bytedance.ApiRequest

internal class VideoCallViewControllerInitBindClosure1x2(
    private val controller: VideoCallViewController
) : (View) -> Unit{
    override fun invoke(v: View) {
        // The flag, the button's selected state and local video capture are flipped together so
        // they stay in step.
        if (controller.isBeautyEnabled) {
            // 关闭本地视频采集
            CallManager.instance.enableLocalVideo(false)
            controller.isBeautyEnabled = false
            v.isSelected = false
        } else {
            // 开启本地视频采集
            CallManager.instance.enableLocalVideo(true)
            controller.isBeautyEnabled = true
            v.isSelected = true
        }

        controller.callParams?.let {
            // Reported only when call params exist, and the value sent is the state after
            // toggling.
            clickCallpageVideoBtn(it.channelId, controller.isBeautyEnabled)
        }

        controller.updateBeautyState()

        (ApiRequest.instance.processor as? BeautyVideoProcessor)?.beautyLoader
            ?.setPanelReadyListener(controller.host as? VideoCallActivity)
    }

}
