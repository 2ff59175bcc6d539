/*
 * Keeps a soft reference to the latest resumed activity and runs one-shot callbacks from two maps
 * as activities resume. Each callback is keyed by its lambda and paired with a class list. After
 * it fires it is removed, so registering the same lambda again replaces its list.
 */
package app.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.SoftReference

class ActivityTracker: Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmField
        var currentActivity: SoftReference<Activity>? = null
        @JvmField
        val postResumeCallbacks = HashMap<(Activity) -> Unit, List<Class<out Activity?>>>()
        @JvmField
        val resumeCallbacks = HashMap<(Activity) -> Unit, List<Class<out Activity?>>>()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        currentActivity?.clear()
        currentActivity = SoftReference(activity)
        resumeCallbacks.let { callbacks ->
            if (callbacks.isNotEmpty()) {
                // iterate over a snapshot so entries can be removed from the map
                for ((callback, activityFilter) in callbacks.entries.toList()) {
                    val cls = activity::class.java
                    // Matches by exact Class equality, so a subclass of a listed activity does not
                    // match.
                    if (activityFilter.contains(cls)) {
                        callback(activity)
                        resumeCallbacks.remove(callback)
                    }
                }
            }
        }
    }

    override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)
        postResumeCallbacks.let { callbacks ->
            if (callbacks.isNotEmpty()) {
                // iterate over a snapshot so entries can be removed from the map
                for ((callback, activityFilter) in callbacks.entries.toList()) {
                    if (!activityFilter.contains(activity::class.java)) {
                        callback(activity)
                        // remove
                        postResumeCallbacks.remove(callback)
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
