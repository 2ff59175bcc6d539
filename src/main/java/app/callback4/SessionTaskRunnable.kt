/*
 * Runs one of three fixed session tasks chosen by kind, with shared instances exposed as JVM
 * fields so that callers can post them without allocating. Kind 1 rebuilds the analytics session
 * from default shared preferences into SessionState, but only when no session is already held in
 * memory. Kind 0 reads ImageCapture's static state, and every other kind shows the kick-off toast.
 */
package app.callback4

import android.preference.PreferenceManager
import androidx.camera.core.ImageCapture
import app.audio.NumberFormatUtils
import app.engine.AppResources
import app.session.SessionInfo
import app.session.SessionState
import app.session.SourceApplicationInfo
import com.facebook.FacebookSdk
import com.obvovik.heyo.R
import java.util.UUID

/**
 * kind selects the branch in run(); 0 and 1 are matched exactly, and any other value falls through
 * to the toast.
 */
class SessionTaskRunnable(val kind: Int) : Runnable {

    companion object {
        @JvmField
        val IMAGE_CAPTURE_INIT = SessionTaskRunnable(0)

        @JvmField
        val RESTORE_SESSION = SessionTaskRunnable(1)

        @JvmField
        val KICK_OFF_TOAST = SessionTaskRunnable(2)
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Only touches ImageCapture's static state.
                ImageCapture.ᬙᬘᬕᬙᬙᬙ
            }

            1 -> {
                // A session already held in memory wins, so preferences are read only when none is
                // held.
                if (SessionState.sessionInfo != null) {
                    return
                }
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                val startTime = sharedPrefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                val endTime = sharedPrefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                val sessionId = sharedPrefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
                var sessionInfo: SessionInfo? = null
                // A stored session is used only when both times are nonzero and an id exists; for
                // example, a startTime of 0 leaves sessionInfo null.
                if (startTime != 0L && endTime != 0L && sessionId != null) {
                    sessionInfo = SessionInfo(startTime, endTime)
                    sessionInfo.interruptionCount = sharedPrefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    var sourceAppInfo: SourceApplicationInfo? = null
                    val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    // Source app info is attached only when the package key exists, and the value
                    // stored under it may still be null.
                    if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                        val packageName = sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                        val openedByAppLink = sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                        sourceAppInfo = SourceApplicationInfo(packageName, openedByAppLink)
                    }
                    sessionInfo.sourceApplicationInfo = sourceAppInfo
                    // The last event time is set to the current time rather than restored from
                    // preferences.
                    sessionInfo.sessionLastEventTime = System.currentTimeMillis()
                    // UUID.fromString throws IllegalArgumentException if the stored id is not in
                    // UUID form, and SessionState is then left unchanged.
                    sessionInfo.sessionId = UUID.fromString(sessionId)
                }
                // This line is reached only when no session was held, so storing null here keeps
                // the state empty when preferences lack a complete session.
                SessionState.sessionInfo = sessionInfo
            }

            else -> {
                // This branch covers KICK_OFF_TOAST and any kind other than 0 and 1.
                NumberFormatUtils.showToast(AppResources.appContext.getString(R.string.voice_room_kick_off_room))
            }
        }
    }
}
