/*
 * Runs after a call token is fetched: on success it logs the RTC engine in with that token and the
 * current user's uid, and on error or on most login failures it releases the engine.
 */
package call.signal

import app.functional.ResultCallback as LoginCallback
import com.android.billingclient.api.AppLog
import app.support.UserSession
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager as BytedanceManager
import app.call.model.CallTokenInfo

class RtcPreLoginClosure : LoginCallback<CallTokenInfo> {
    override fun onSuccess(tokenInfo: CallTokenInfo) {
        val err = BytedanceManager.INSTANCE
            .rtcVideo?.login(tokenInfo.token, UserSession.instance.uid)
        // A null result, when rtcVideo is absent, or any non-zero code counts as a failure.
        if (err == null || err.toLong() != 0L.toLong()) {
            AppLog.warn(
                "call BytedanceManager",
                "login failure, code: %s",
                err
            )
            // Only code -2 keeps the engine; null and every other failure code release it.
            if (err == null || err.toLong() != -2L.toLong()) {
                BytedanceManager.INSTANCE
                    .release()
            }
        } else {
            AppLog.logInfo(
                "call BytedanceManager",
                "preLogin success"
            )
        }
    }

    override fun onError(e: Throwable) {
        BytedanceManager.INSTANCE
            .release()
    }
}
