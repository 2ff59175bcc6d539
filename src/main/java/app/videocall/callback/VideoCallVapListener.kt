/*
 * Listens to the VAP gift animation player for a video call. A failure and a completion are both
 * logged, and each schedules a GiftAnimationFollowUp for the controller on TaskExecutor, with 7
 * after a failure and 12 after a completion. Destroy is only logged, start and render do nothing,
 * and every config is accepted.
 */
package app.videocall.callback

import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.videocall.controller.VideoCallViewController
import app.threadmonitor.TaskExecutor
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.AnimConfig
import reward.GiftAnimationFollowUp

class VideoCallVapListener(val controller: VideoCallViewController) : IAnimListener {
    override fun onFailed(errorType: Int, errorMsg: String?) {
        AppLog.d("vapAnimationView", "errorType" + errorType + " ,errorMessage " + errorMsg)
        TaskExecutor.execute(GiftAnimationFollowUp(controller, 7))
    }

    override fun onVideoComplete() {
        TaskExecutor.execute(GiftAnimationFollowUp(controller, 12))
        AppLog.d("vapAnimationView", "onVideoComplete")
    }

    override fun onVideoStart() {
    }

    override fun onVideoDestroy() {
        AppLog.d("vapAnimationView", "onVideoDestroy")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig) {
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }
}
