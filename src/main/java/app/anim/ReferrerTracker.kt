package app.anim

import android.os.SystemClock
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import referrer.ReferrerState
import session.SessionStart

class ReferrerTracker : ReferrerState.Callback {
    override fun onReferrerReceived(referrer: String?, time: Long) {
        var currentSessionDurationString = ""
        // Only referrers beginning with "launch" or "home" reset the session start. The duration
        // is measured with uptimeMillis, so the time given must be on the same clock. For example,
        // 5000 against an uptime of 5300 gives "duration: 300".
        if (referrer?.startsWith("launch") == true || referrer?.startsWith("home") == true) {
            SessionStart.getCurrent().startTime = time
            val currentSession = SessionStart.getCurrent()
            currentSessionDurationString = ", duration: ${SystemClock.uptimeMillis() - currentSession.startTime}"
        }
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬙᬘ("app-launch", "app referrer: $referrer $currentSessionDurationString")
    }

    override fun onReferrerError(error: Exception) {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬙᬘᬕ("app-launch", "get referrer error: $error")
    }
}
