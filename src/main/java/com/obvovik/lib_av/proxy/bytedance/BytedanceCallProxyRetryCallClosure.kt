/*
 * When invoked, it ignores its Long argument, places a call through the proxy's video engine and
 * stores a handler for the returned call id in the proxy's messageCallbacks.
 */
package com.obvovik.lib_av.proxy.bytedance

import com.obvovik.lib_av.datamodel.CallParams
import app.functional.ResultCallback
import app.rtc.CallCallback
import app.rtc.RtsMessenger

/**
 *
 * 重新发起呼叫，并登记该次呼叫的结果回调
 */
internal class BytedanceCallProxyRetryCallClosure(private val proxy: BytedanceCallProxy,
                                private val params: CallParams,
                                private val callback: ResultCallback<Boolean>?)
    : (Long) -> Unit{

    override fun invoke(p1: Long) {
        // When videoEngine is null, nothing runs and no callback fires.
        proxy.videoEngine?.run {
            val callId =
                RtsMessenger.tryCall(
                    this,
                    params)
            val cb = callback
            val callParams = params

            // On success it reports true and then starts the expiry timer; on failure it passes
            // the same params and callback to handleCallRetry.
            proxy.messageCallbacks[callId] = object : CallCallback {
                override fun onSuccess() {
                    cb?.onSuccess(true)

                    proxy.startExpireCallTimer(callParams)
                }

                override fun onFailure(errorCode: Int) {
                    proxy.handleCallRetry(callParams, errorCode, cb)
                }
            }
        }
    }

}
