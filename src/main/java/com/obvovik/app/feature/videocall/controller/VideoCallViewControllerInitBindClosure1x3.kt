/*
 * Camera flip click handler: toggles the front-camera flag, swaps the proxy's cameraId between
 * front and back, and tells the video engine to switch. It then rebuilds the video processor, logs
 * and reports the flip, and re-registers the activity as the beauty panel listener.
 */
package com.obvovik.app.feature.videocall.controller

import android.view.View
import app.beauty2.BeautyVideoProcessor
import app.call.control.CallManager
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.data.CameraId
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import java.util.concurrent.atomic.AtomicReference

internal class VideoCallViewControllerInitBindClosure1x3(
    private val isFrontCamera: AtomicReference<Boolean?>,
    private val controller: VideoCallViewController
) : (View) -> Unit{
    override fun invoke(v: View) {
        // A null flag counts as not front, so the first click sets it to true.
        isFrontCamera.set(isFrontCamera.get() != true)
        val proxy = CallManager.instance.mProxy

        // 先修改内部 cameraId
        proxy.cameraId = if (proxy.cameraId == CameraId.CAMERA_ID_FRONT) CameraId.CAMERA_ID_BACK else CameraId.CAMERA_ID_FRONT

        // 通知 Video_Engine 切换摄像头
        proxy.videoEngine?.switchCamera(proxy.cameraId)
        val wrapper = BytedanceRtcManager.getInstance()
        // The processor is rebuilt after the switch, and the listener step below reads this new
        // processor.
        wrapper.setupVideoProcessor()
        AppLog.logInfo("call", "switchCamera cameraId: ${proxy.cameraId}")

        controller.callParams?.let {
            clickCallpageFlipsBtn(it.channelId, isFrontCamera.get() == true)
        }

        (wrapper.videoProcessor as? BeautyVideoProcessor)?.beautyLoader
            ?.setPanelReadyListener(controller.mFragmentActivity as? VideoCallActivity)
    }

}
