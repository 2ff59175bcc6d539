/*
 * Routes call-attempt outcomes back to the proxy. On success it reports true to the optional
 * result callback, then starts the proxy's expiry timer for these params. On failure it hands the
 * code, params and callback to the proxy's retry handling.
 */
package app.rtc

import app.functional.ResultCallback
import com.obvovik.lib_av.datamodel.CallParams
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy

class CallSuccessCallback(
    val resultCallback: ResultCallback<Boolean>?,
    val proxy: BytedanceCallProxy,
    val callParams: CallParams
) : CallCallback {

    override fun onSuccess() {
        resultCallback?.onSuccess(true)
        proxy.startExpireCallTimer(callParams)
    }

    override fun onFailure(code: Int) {
        proxy.handleCallRetry(callParams, code, resultCallback)
    }
}
