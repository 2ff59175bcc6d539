package engine

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Remembers, weakly, the activity that last came to the front and the one that last left it
 * (BaseAppCompatActivity sets both from its onResume/onStop/onDestroy).
 */
class ActivityTracker private constructor() {

    var lastResumedActivity: WeakReference<Activity>? = null

    var lastStoppedActivity: WeakReference<Activity>? = null

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
