/*
 * Declares the call-control contract: actions to start, dial, cancel and hang up a call, callbacks
 * for connection, failure, response and incoming messages, and setters for duration, mute,
 * speaker, video and call status.
 */
package app.call.listener

import app.call.model.CallMessage
import com.obvovik.lib_av.datamodel.CallParams

interface CallControl {
    fun startCall(userId: String, params: CallParams, callback: Runnable?)
    /**
     * type defaults to -1 when a caller omits it.
     */
    fun dialCall(params: CallParams, source: String, type: Int = -1)
    fun cancelCall()
    fun onCallCanceled(params: CallParams)
    fun onCallConnected(uid: String)
    fun hangupCall(source: String, reason: String)
    fun onConnected()

    fun setDuration(seconds: Long)

    fun setMuted(muted: Boolean)
    fun setSpeaker(enable: Boolean)
    fun setCallStatus(status: Int)

    fun onCallFailed(type: String, value: String)
    fun updateVideo(enableVideo: Boolean, reason: String)
    fun onCallConnecting(status: String)
    fun onCallResponded(uid: String, reason: String, code: Int)
    fun handleMessage(message: CallMessage)
    fun logout()

    fun setRingState(uid: String, isCancel: Boolean)
}
