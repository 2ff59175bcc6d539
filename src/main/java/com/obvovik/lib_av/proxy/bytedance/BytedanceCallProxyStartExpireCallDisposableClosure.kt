/*
 * When invoked, it ignores its Long argument, logs the unanswered call as an
 * onLocalInvitationFailure event with the params and error code 1122, shows a toast, notifies the
 * peer and closes the call as no_response.
 */
package com.obvovik.lib_av.proxy.bytedance

import com.android.billingclient.api.AppLog
import com.obvovik.lib_av.datamodel.CallParams
import com.obvovik.lib_av.log.AVLogClient
import app.analytics.LogEvent
import app.call.control.CallManager
import app.rtc.RtsMessenger

/**
 *
 * 呼叫超时：记录失败、提示用户并通知对方
 */
internal class BytedanceCallProxyStartExpireCallDisposableClosure(private val proxy: BytedanceCallProxy,
                                 private val params: CallParams): (Long) -> Unit {

    override fun invoke(p1: Long) {
        AppLog.info("call",
            proxy.logTag, "60s内，对方为取消、未接收、未拒绝")

        val errorCode = 1122
        val logEvent = LogEvent("onLocalInvitationFailure")
        logEvent.put("params", params)
        logEvent.put("errorCode", errorCode)
        AVLogClient.instance.onLogEvent(logEvent)

        proxy.showToast("对方暂不方便接听")
        proxy.videoEngine?.let { RtsMessenger.tryNoticeFailCall(it, params) }

        // This runs even when videoEngine is null, so the call manager still records the failure.
        CallManager.instance.onCallFailed(params.fuid, "no_response")
    }
}
