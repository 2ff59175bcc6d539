package app.tasks

import app.functional.ResultCallback
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController

/**
 * Lambda: result callback that notifies the controller when the request fails.
 */
class VoiceCallErrorHandler(
    private val controller: VoiceCallViewController
) : ResultCallback<Boolean> {

    override fun onSuccess(result: Boolean) {
        // no-op
    }

    /**
     * Any failure ends the call; a successful result, true or false, leaves the call running.
     */
    override fun onError(throwable: Throwable) {
        controller.finishCall()
    }
}
