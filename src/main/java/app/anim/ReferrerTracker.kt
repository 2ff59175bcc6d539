/*
 * Logs the launch referrer reported by ReferrerState, and for referrers starting with "launch" or
 * "home" sets the current session's start time to the reported time and adds the elapsed uptime.
 */
package app.anim

import android.os.SystemClock
import com.android.billingclient.api.AppLog
import referrer.ReferrerState
import session.SessionStart

class ReferrerTracker : ReferrerState.Callback {
    override fun onReferrerReceived(referrer: String?, time: Long) {
        var currentSessionDurationString = ""
        // A null referrer fails both checks; time 1000 with uptime 1450 logs ", duration: 450".
        if (referrer?.startsWith("launch") == true || referrer?.startsWith("home") == true) {
            SessionStart.getCurrent().startTime = time
            val currentSession = SessionStart.getCurrent()
            currentSessionDurationString = ", duration: ${SystemClock.uptimeMillis() - currentSession.startTime}"
        }
        AppLog.logInfo("app-launch", "app referrer: $referrer $currentSessionDurationString")
    }

    override fun onReferrerError(error: Exception) {
        AppLog.e("app-launch", "get referrer error: $error")
    }
}
