/*
 * Fixes startCall, onConnected, setSpeaker and setRingState as final no-ops; subclasses implement
 * every other method, including the signal callbacks.
 */
package app.call.listener

import com.obvovik.lib_av.datamodel.CallParams

abstract class CallSignalAdapter : CallSignalListener {
    final override fun startCall(fromUserId: String, params: CallParams, callback: Runnable?) {
    }

    final override fun onConnected() {
    }

    final override fun setSpeaker(enable: Boolean) {
    }


    final override fun setRingState(fuid: String, isCancel: Boolean) {

    }
}
