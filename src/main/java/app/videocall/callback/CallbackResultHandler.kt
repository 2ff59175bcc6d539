/*
 * Passes request failures to the video call controller's error handler; a success result is only
 * cast to Boolean.
 */
package app.videocall.callback

import app.functional.ResultCallback
import com.obvovik.app.feature.videocall.controller.VideoCallViewController

class CallbackResultHandler(
    val controller: VideoCallViewController,
) : ResultCallback<Any?> {

    override fun onSuccess(data: Any?) {
        val success = data as Boolean
    }

    override fun onError(e: Throwable) {
        controller.handleRequestError()
    }
}
