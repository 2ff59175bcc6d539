/*
 * Runs one of two jobs, chosen by which constructor built it. Kind 0 guards an ExecutableFuture
 * against timing out, and kind 1 records an activity event against ActivityTracker.currentSession,
 * which is shared state it reads, replaces and saves. first and second are typed Any, so run casts
 * them according to kind.
 */
package app.chat.mapper

import analytics.ActivityTracker
import analytics.SessionInfo
import analytics.SessionLogger
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import app.task.executor.ExecutableFuture
import java.util.concurrent.TimeoutException

class SettingsFetchTask : Runnable {
    @JvmField
    val kind: kotlin.Int

    @JvmField
    val timeMillis: kotlin.Long

    @JvmField
    val first: Any

    @JvmField
    val second: Any

    /**
     * Session-event form, where timeMillis is the event time in milliseconds.
     */
    constructor(timeMillis: kotlin.Long, activityName: kotlin.String, appContext: Context) {
        this.kind = 1
        this.timeMillis = timeMillis
        this.first = activityName
        this.second = appContext
    }

    /**
     * Timeout form, where timeMillis only appears in the exception message.
     */
    constructor(future: ExecutableFuture<*>, completer: CallbackToFutureAdapter.Completer<*>, timeMillis: kotlin.Long) {
        this.kind = 0
        this.first = future
        this.second = completer
        this.timeMillis = timeMillis
    }

    override fun run() {
        when (kind) {
            // A finished future is left alone. Otherwise the completer is failed first, and then
            // the future is cancelled with interruption allowed.
            0 -> if (!(first as ExecutableFuture<*>).isDone) {
                (second as CallbackToFutureAdapter.Completer<*>).setException(TimeoutException("Cannot complete surfaceList within $timeMillis"))
                (first as ExecutableFuture<*>).cancel(true)
            }

            else -> {
                val currTime = this.timeMillis
                val activityName = first as kotlin.String
                val appContext = second as Context
                // This is also null when a session exists without an event time. In that case,
                // neither branch below touches the session before its time is set.
                val lastEventTime: kotlin.Long? = ActivityTracker.currentSession?.lastEventTime

                // Start a session when none exists; restart it when the pause exceeded the
                // configured timeout, otherwise count longer pauses as interruptions.
                if (ActivityTracker.currentSession == null) {
                    ActivityTracker.currentSession = SessionInfo(currTime, null)
                    SessionLogger.logActivateApp(activityName, ActivityTracker.appId, appContext)
                } else if (lastEventTime != null) {
                    val suspendTime = currTime - lastEventTime
                    val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(
                        FacebookSdk.getApplicationId()
                    )
                    // Defaults to 60 seconds when no settings are cached.
                    val timeoutSeconds =
                        (appSettings?.sessionTimeoutInSeconds ?: 60)

                    // With the default, a 90,000 ms pause exceeds 60,000, so a deactivation and an
                    // activation are logged and a new session starts.
                    if (suspendTime > timeoutSeconds * 1000) {
                        SessionLogger.logDeactivateApp(
                            activityName,
                            ActivityTracker.currentSession,
                            ActivityTracker.appId
                        )
                        SessionLogger.logActivateApp(activityName, ActivityTracker.appId, appContext)
                        ActivityTracker.currentSession = SessionInfo(currTime, null)
                    } else if (suspendTime > 1000L) {
                        // A 5,000 ms pause adds one interruption, while pauses of 1,000 ms or less
                        // add none.
                        val session = ActivityTracker.currentSession
                        if (session != null) {
                            session.interruptionCount++
                        }
                    }
                }
                // Runs on every path, so the next event measures its pause from this one.
                ActivityTracker.currentSession?.lastEventTime = currTime
                ActivityTracker.currentSession?.save()
            }
        }
    }
}
