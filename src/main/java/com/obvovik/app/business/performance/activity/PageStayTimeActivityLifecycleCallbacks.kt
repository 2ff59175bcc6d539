/*
 * Measures how long each activity stays resumed and reports the total when it is destroyed. Resume
 * stamps the elapsed-realtime clock, pause adds the time since that stamp to a running total, and
 * destroy logs the total as an analytics event and drops both entries. Create resets the total to
 * zero.
 */
package com.obvovik.app.business.performance.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import app.completeprofile.tags.BundleHelper
import app.util.AnalyticsManager
import java.util.WeakHashMap

internal class PageStayTimeActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let an activity be collected without these maps keeping it alive.
     */
    private val resumeTimes by lazy { WeakHashMap<Context, Long>() }
    private val durationTimes by lazy { WeakHashMap<Context, Long>() }

    override fun onActivityPaused(activity: Activity) {
        val resumeTime = resumeTimes[activity] ?: 0L
        var duration = durationTimes[activity] ?: 0L
        // Example: resumed at 10000 ms and paused at 12500 ms adds 2500 to the total.
        duration += (SystemClock.elapsedRealtime() - resumeTime)
        durationTimes[activity] = duration
    }

    override fun onActivityResumed(activity: Activity) {
        resumeTimes[activity] = SystemClock.elapsedRealtime()
    }


    override fun onActivityDestroyed(activity: Activity) {
        val duration = durationTimes[activity] ?: 0L
        // A zero total is never logged.
        if (duration > 0L) {
            val activityClassName = activity.localClassName
            val bundle = BundleHelper.createBundle(
                "op", "activity_stay_time",
                "unit", "ms",
            )
            bundle.putString("page", activityClassName)
            bundle.putLong("duration", duration)
            AnalyticsManager.getInstance().logEvent("statistics-page-stay-time", bundle)
        }
        resumeTimes.remove(activity)
        durationTimes.remove(activity)

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each new activity instance, including a recreated one, starts from zero.
        durationTimes[activity] = 0L
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }


}
