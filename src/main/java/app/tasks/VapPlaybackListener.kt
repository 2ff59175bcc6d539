/*
 * Listens to the call's animation view and reacts only to the end of playback. A finished video
 * posts a follow-up task built with code 8 to the task executor, and a failure posts a different
 * task built with code 10. Completion, teardown and failure are each written to AnalyticsLogger,
 * while the start and per-frame callbacks do nothing.
 */
package app.tasks

import app.callback4.ChatTaskRunnable
import app.threadmonitor.TaskExecutor
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.android.billingclient.api.AnalyticsLogger
import reward.GiftAnimationFollowUp
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController

/**
 * Lambda: playback listener for the call's VAP animation view.
 */
class VapPlaybackListener(
    private val controller: VoiceCallViewController
) : IAnimListener {

    override fun onVideoConfigReady(config: AnimConfig): Boolean = true

    override fun onVideoStart() {
        // no-op
    }

    override fun onVideoRender(frame: Int, config: AnimConfig?) {
        // no-op
    }

    override fun onVideoComplete() {
        TaskExecutor.post(GiftAnimationFollowUp(controller, 8))
        AnalyticsLogger.log("vapAnimationView", "onVideoComplete")
    }

    override fun onVideoDestroy() {
        AnalyticsLogger.log("vapAnimationView", "onVideoDestroy")
    }

    override fun onFailed(errorCode: Int, message: String?) {
        AnalyticsLogger.log(
            "vapAnimationView",
            "errorType$errorCode ,errorMessage $message"
        )
        TaskExecutor.post(ChatTaskRunnable(controller, 10))
    }
}
