package engine

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers, weakly, the activity that last left the front (BaseAppCompatActivity sets it from its
 * onStop/onDestroy); the one that came to the front is AppEngine's activity.
 */
class ActivityTracker private constructor() {

    var lastStoppedActivity: WeakReference<Activity>? = null

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
