/*
 * Camera on/off click handler: flips local video capture on the call and keeps the controller's
 * localVideoEnabled flag and the view's selection in step. It then reports the change, refreshes
 * the video-or-image display and re-registers the activity as the beauty panel listener.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.beauty2.BeautyVideoProcessor
import app.call.control.CallManager
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager

internal class VideoCallViewControllerInitBindClosure1x2(
    private val controller: VideoCallViewController
) : (View) -> Unit{
    override fun invoke(v: View) {
        if (controller.localVideoEnabled) {
            // 关闭本地视频采集
            CallManager.instance.enableLocalVideo(false)
            controller.localVideoEnabled = false
            v.isSelected = false
        } else {
            // 开启本地视频采集
            CallManager.instance.enableLocalVideo(true)
            controller.localVideoEnabled = true
            v.isSelected = true
        }

        // Reporting is skipped when callParams is null, but the toggle still applies.
        controller.callParams?.let {
            clickCallpageVideoBtn(it.channelId, controller.localVideoEnabled)
        }

        controller.updateVideoOrImage()

        (BytedanceRtcManager.getInstance().videoProcessor as? BeautyVideoProcessor)?.beautyLoader
            ?.setPanelReadyListener(controller.mFragmentActivity as? VideoCallActivity)
    }

}
