/*
 * Base activity for the main screen that opens a chat when the launching intent carries a
 * conversation link, and on each resume may report app launch timing to analytics. Reporting is
 * gated by a shared status cache: only the call that first sets its mark continues, and it still
 * needs a recorded uptime start and a "from_launch" extra. Subclasses call onLastFragmentLoaded to
 * set the flag that isLastFragmentLoaded exposes.
 */
package com.obvovik.app.feature.main.activity

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import app.format.toGigabytes
import app.util.AnalyticsManager
import app.visit.VisitCacheStore
import extras.getExtraString
import com.android.billingclient.api.AppLog
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.catchErrorToString
import app.support.UserSession
import session.SessionStart

abstract class BaseMainActivity : AppCompatToolbarActivity() {
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        parseIntentData()
    }

    override fun onResume() {
        super.onResume()
        logLaunchStatistics()
    }

    open fun onLastFragmentLoaded() {
        isLastFragmentLoaded = true
    }

    fun isLastFragmentLoaded(): Boolean = isLastFragmentLoaded

    private fun parseIntentData() {
        // Handle chat page intent
        if (hasConversationPage()) {
            catchErrorToString {
                // The !! cannot fail, because hasConversationPage returns true only when
                // intent.data is non-null.
                gotoChatActivity(intent.data!!)
            }
        }
    }

    private fun logLaunchStatistics() {
        if (shouldIgnoreLaunchStatistics()) {
            return
        }
        val usedDuration = SystemClock.elapsedRealtime() - SessionStart.getInstance().elapsedStart
        val usedDurationFromAMS = SystemClock.uptimeMillis() - SessionStart.getInstance().uptimeStart
        // Both durations come from start values held by SessionStart; elapsedRealtime counts deep
        // sleep and uptimeMillis does not. An event is logged only when the uptime figure is
        // larger, e.g. 1200 against 800 logs both values, while 800 against 1200 logs nothing.
        if (usedDurationFromAMS > usedDuration) {
            Bundle().apply {
                putString("unit", "ms")
                putLong("total_time", usedDuration)
                putLong("system_to_app_time", usedDurationFromAMS)

                // Each metric group has its own try, so if one group fails to read, its keys are
                // left out and the event is still logged.
                try {
                    putInt("device_cpu_cores", Runtime.getRuntime().availableProcessors())
                } catch (e: Throwable) {
                }
                try {
                    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memoryInfo = ActivityManager.MemoryInfo()
                    activityManager.getMemoryInfo(memoryInfo)
                    putDouble(
                        "device_memory_java_max",
                        toGigabytes(Runtime.getRuntime().maxMemory()),
                    )
                    putDouble("device_memory_total", toGigabytes(memoryInfo.totalMem))
                    putDouble(
                        "device_memory_cur_avail",
                        toGigabytes(memoryInfo.availMem),
                    )
                    putDouble(
                        "device_memory_threshold_memory",
                        toGigabytes(memoryInfo.threshold),
                    )
                    putBoolean("device_memory_low_memory_state", memoryInfo.lowMemory)
                } catch (e: Throwable) {
                }
                // Inside apply, this is the Bundle being filled, so every collected key goes out
                // as an event parameter.
                AnalyticsManager.getInstance().logEvent("app_launch_time", this)
                AppLog.w(
                    "app-launch",
                    "launch statistics, usedDurationFromAMS: $usedDurationFromAMS, usedDuration: $usedDuration",
                )
            }
        }
    }

    private var isLastFragmentLoaded = false

    private fun gotoChatActivity(uri: Uri) {
        // A link without chat_id is dropped silently; ...conversation?chat_id=42 opens chat "42"
        // with source "push".
        val chatId = uri.getQueryParameter("chat_id") ?: return
        Router.getInstance().openChat(null, chatId, "push", null)
    }

    private fun hasConversationPage(): Boolean {
        // Substring match on the whole URI, so "/conversation" in the path or the query counts;
        // null data gives false.
        return intent.data?.toString()?.contains("/conversation") == true
    }

    private fun shouldIgnoreLaunchStatistics(): Boolean {
        val statusCache = VisitCacheStore.SingletonHolder.INSTANCE.statusCache
        // Only the first call after a launch marks the cache and gets reported
        val fromLaunchChecked = synchronized(statusCache) {
            val markValue = statusCache.getFromLaunch()
            // fromLaunchChecked is true only when this call found the mark null or 0 and set it.
            if (markValue != null && markValue != 0f) {
                false
            } else {
                statusCache.markFromLaunch()
                true
            }
        }
        if (!fromLaunchChecked) {
            return true
        }
        
        // A non-positive uptimeStart means no start time was recorded.
        if (SessionStart.getInstance().uptimeStart <= 0L) {
            return true
        }
        // Even the call that sets the mark reports only when the intent carries from =
        // "from_launch".
        return intent.getExtraString("from") != "from_launch"
    }
}
