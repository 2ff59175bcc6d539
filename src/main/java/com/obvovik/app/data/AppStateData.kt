/*
 * Singleton that reacts to app start and stop, network changes and context warm-up by queueing
 * syncs on a single-thread executor. Starting the app sets the ringtone timestamp threshold to the
 * session start time and stopping it sets it to Long.MAX_VALUE, each paired with a sync. Reporting
 * gender pushes a mapped value to Firebase, or stores it on the tracker while analytics is absent.
 * Network reconnection queues a sync only while pendingSync is true.
 */
package com.obvovik.app.data

import app.activity.AppForeground
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.AppLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.srain.cube.util.NetworkStatusManager
import app.util.AnalyticsManager
import app.dispatch.DispatchTask
import conversation.message.ChatMessageHandler
import session.SessionStart
import startup.ContextWarmer
import app.support.UserSession
import analytics.TrackerImpl as DataTrack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class AppStateData : AppForeground.CallEventListener, NetworkStatusManager.OnNetworkChangeListener, ContextWarmer {
    companion object {
        val instance by lazy { AppStateData() }
    }

    /**
     * Core size 0, max 1 and an unbounded queue: at most one thread, started on demand, so
     * submitted syncs run one at a time in submission order.
     */
    val executor = ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    @Volatile
    var pendingSync = false

    init {
        AppForeground.instance.addLifecycleListener(this)
        NetworkStatusManager.instance.addOnNetworkChangeListener(this)
    }

    override fun onAppStart() {
        ChatMessageHandler.instance.setRingtoneTimestampThreshold(SessionStart.current().startDate().time)
        scheduleSync()
    }

    fun reportGenderProperty() {
        if (UserSession.instance.isTokenValid) {
            val appConfig = AnalyticsManager.getInstance()
            // Any value other than MAN or WOMAN, null included, maps to an empty string.
            val gender = when (UserSession.instance.user.sex) {
                "MAN" -> "boy"
                "WOMAN" -> "girl"
                else -> ""
            }
            val tracker = appConfig.tracker as DataTrack
            AppLog.v("DataTrack", "setUserProperty2() property=%s, value=%s", "custom_gender", gender)
            val analytics: FirebaseAnalytics? = tracker.firebaseAnalytics
            if (analytics != null) {
                analytics.setUserProperty("custom_gender", gender)
            } else {
                // Keep the property until analytics is available
                if (tracker.userProperties == null) {
                    tracker.userProperties = ConcurrentHashMap()
                }
                tracker.userProperties!!.put("custom_gender", gender)
            }
            scheduleSync()
        }
    }

    override fun onNetworkChange(intent: Intent) {
        // Skipped if network info is null, disconnected, or no sync is pending.
        NetworkStatusManager.instance.mNetworkInfo?.takeIf { it.isConnected && pendingSync }?.let { scheduleSync() }
    }

    override fun onAppStop() {
        scheduleSync()
        ChatMessageHandler.instance.setRingtoneTimestampThreshold(Long.MAX_VALUE)
    }

    fun scheduleSync() {
        executor.submit(DispatchTask(this@AppStateData, 9))
    }

    override fun warm(context: Context) {
        reportGenderProperty()
    }
}
