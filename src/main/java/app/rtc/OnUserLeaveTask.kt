/*
 * When run, records that a remote user left the call, as an analytics event and a log line, then
 * hangs that user up through the owning call proxy.
 */
package app.rtc

import app.analytics.LogEvent
import com.android.billingclient.api.AppLog
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy

class OnUserLeaveTask(
    private val uid: String,
    private val reason: Int,
    private val owner: BytedanceCallProxy,
) : Runnable {
    override fun run() {
        // 埋点
        val detail = LogEvent("onUserLeave").apply {
            put("fuid", uid)
            put("reason", reason)
        }
        AVLogClient.instance.onLogEvent(detail)

        AppLog.info(
            "call",
            this.owner.logTag,
            "onUserLeave, fuid: $uid, reason" + reason
        )

        // The hang-up runs whatever the reason code is, and only after the logging.
        owner.hangUp(this.uid, "negative")
    }
}
