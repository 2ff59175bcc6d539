/*
 * Gives CallControl empty bodies so subclasses override only what they need; dialCall, cancelCall,
 * onCallCanceled, onCallFailed and logout stay abstract and must be implemented.
 */
package app.call.listener

import app.call.model.CallMessage
import com.obvovik.lib_av.datamodel.CallParams

abstract class CallControlAdapter : CallControl {
    /**
     * Parameter names here differ from CallControl, and a named-argument call made through the
     * interface type uses the interface's names.
     */
    override fun startCall(fromUserId: String, params: CallParams, callback: Runnable?) {
    }

    override fun onCallConnected(fuid: String) {
    }

    override fun hangupCall(fuid: String, hangupType: String) {
    }

    /**
     * Being final, onConnected and setRingState are no-ops in every subclass.
     */
    final override fun onConnected() {
    }

    override fun setDuration(seconds: Long) {
    }

    override fun setMuted(muted: Boolean) {
    }

    override fun setSpeaker(enable: Boolean) {
    }

    override fun setCallStatus(status: Int) {
    }

    override fun updateVideo(enableVideo: Boolean, uid: String) {
    }

    override fun onCallConnecting(fuid: String) {
    }

    override fun onCallResponded(fuid: String, responseType: String, code: Int) {
    }

    override fun handleMessage(message: CallMessage) {
    }

    final override fun setRingState(
        fuid: String,
        isCancel: Boolean
    ) {

    }

}
