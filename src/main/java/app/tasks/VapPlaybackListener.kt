package app.tasks

import app.runnables.ConstraintEndActionRunnable
import app.threadmonitor.TaskExecutor
import app.vap.VapConfig
import app.vap.VapListener
import com.android.billingclient.api.AnalyticsLogger
import com.appsflyer.internal.ControllerTaskRunnable
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController

/**
 * Lambda: playback listener for the call's VAP animation view.
 */
class VapPlaybackListener(
    private val controller: VoiceCallViewController
) : VapListener {

    override fun shouldPlay(config: VapConfig): Boolean = true

    override fun onPlayStart() {
        // no-op
    }

    override fun onFrameRender(frame: Int, config: VapConfig?) {
        // no-op
    }

    override fun onPlayComplete() {
        // Completion work is posted to TaskExecutor rather than run inside the player callback.
        TaskExecutor.post(ControllerTaskRunnable(controller, 8))
        AnalyticsLogger.log("vapAnimationView", "onVideoComplete")
    }

    override fun onPlayDestroy() {
        AnalyticsLogger.log("vapAnimationView", "onVideoDestroy")
    }

    override fun onPlayError(errorCode: Int, message: String?) {
        AnalyticsLogger.log(
            "vapAnimationView",
            "errorType$errorCode ,errorMessage $message"
        )
        // An error is logged first, then ends through a different runnable than normal completion,
        // so the two outcomes stay distinguishable.
        TaskExecutor.post(ConstraintEndActionRunnable(controller, 10))
    }
}
