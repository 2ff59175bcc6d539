/*
 * Handles the outcome of a vendor login. Success stores the token info on the client and resets
 * the shared login flag. Failure schedules task 17 on the client after three seconds, then sends
 * an im-error analytics event and shows a toast that describes the error.
 */
package app.im.messaging

import android.util.Log
import app.engine.ToastHelper
import app.im.chat.ResultCallback
import com.android.billingclient.api.AppLog
import app.callback4.ChatTaskRunnable
import app.threadmonitor.TaskExecutor
import com.obvovik.im.datamodel.exception.IMException
import com.obvovik.im.log.IMLogClient
import token.ImTokenInfo
import imclient.ImClient as ImVendorManager

/**
 * IM 登录结果回调。
 * 成功时保存登录信息，失败时延迟调度任务并上报错误日志。
 */
class LoginResultCallback(
    @JvmField val client: BaseImClient<*, *, *>,
    @JvmField val imTokenInfo: ImTokenInfo
) : ResultCallback<Any?> {
    override fun onResult(success: Boolean, data: Any?, throwable: IMException?) {
        val nullVal: Void? = data as Void?
        if (success) {
            AppLog.info("==>lib-im", "%s login success %s", client.vendorName, imTokenInfo.account)
            client.stateRef.set(imTokenInfo)
            BaseImClient.loginLock.reset()
        } else {
            AppLog.warn("==>lib-im", "%s login error %s %s", client.vendorName, imTokenInfo.account, throwable)
            // This is the same task that refreshToken registers as its completion callback, here
            // run 3000 ms later.
            TaskExecutor.postDelayed(ChatTaskRunnable(client, 17), 3000L)
            // The text joins the exception message with its full stack trace, and the same string
            // goes into the event's desc field and into the toast.
            val msg = String.format("error=%s, detail=%s", throwable!!.message, Log.getStackTraceString(throwable))
            val code = throwable.code
            val event = app.analytics.LogEvent("im-error")
            event.put("op", "login")
            event.put("type", "manual_login")
            event.put("code", code)
            event.put("desc", msg)
            event.put("vendor_type", ImVendorManager.instance.vendorType())
            IMLogClient.instance.onLogEvent(event)
            ToastHelper.getInstance().showIfReady("lib_im: login $msg")
        }
    }
}
