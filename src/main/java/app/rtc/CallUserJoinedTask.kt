package app.rtc

import app.analytics.LogEvent
import app.call.control.CallManager
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.UserInfo
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy

class CallUserJoinedTask(
    val userInfo: UserInfo,
    val elapsed: Int,
    val owner: BytedanceCallProxy
) : Runnable {

    override fun run() {
        // Runs as a Runnable so the callback work can be posted to another thread instead of the
        // engine callback.
        val fuid = userInfo.uid

        val report = LogEvent("onUserJoined")
        report.put("fuid", fuid)
        report.put("elapsed", elapsed)
        AVLogClient.instance.onLogEvent(report)

        AppLog.info("call", owner.logTag, "onUserJoined, fuid: $fuid, elapsed$elapsed")
        // Any remote user joining marks the call connected; a null uid throws NullPointerException
        // here, after the event is already reported and logged.
        CallManager.instance.onCallConnected(fuid!!)
    }
}
