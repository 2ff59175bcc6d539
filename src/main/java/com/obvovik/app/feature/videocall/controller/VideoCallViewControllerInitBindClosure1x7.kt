/*
 * Click handler that flips the controller's coinCountDown flag and rebinds local and remote video
 * to the opposite containers. It then restarts the touch timer and points the beauty panel's ready
 * listener at the hosting activity.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.beauty2.BeautyVideoProcessor
import app.call.control.CallManager
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager

internal class VideoCallViewControllerInitBindClosure1x7(
    private val controller: VideoCallViewController,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val newSwapped = !controller.coinCountDown
        if (controller.coinCountDown != newSwapped) {
            controller.coinCountDown = newSwapped
            // The flag is written before this call and before the branch below, so the branch
            // reads the new value.
            controller.updateVideoOrImage()
            // Swap which container shows the local and which the remote video
            if (controller.coinCountDown) {
                CallManager.instance.setupLocalVideo(controller.viewBinding.videoContainerBig)
                CallManager.instance.enableLocalVideo(true)
                // Remote video is bound only when a peer id is set, while local video is set up
                // and enabled in every case.
                controller.fuid?.let { uid ->
                    CallManager.instance.setupRemoteVideo(controller.viewBinding.videoContainerSmall, uid)
                }
            } else {
                CallManager.instance.setupLocalVideo(controller.viewBinding.videoContainerSmall)
                CallManager.instance.enableLocalVideo(true)
                controller.fuid?.let { uid ->
                    CallManager.instance.setupRemoteVideo(controller.viewBinding.videoContainerBig, uid)
                }
            }
            controller.startTouchTimer()

            // The listener is set only when the RTC manager's processor is a BeautyVideoProcessor
            // with a loader; a host that is not a VideoCallActivity is passed as null.
            val processor = BytedanceRtcManager.getInstance().videoProcessor as? BeautyVideoProcessor
            processor?.beautyLoader?.let { loader ->
                loader.setPanelReadyListener(controller.mFragmentActivity as? VideoCallActivity)
            }
        }
    }
}
