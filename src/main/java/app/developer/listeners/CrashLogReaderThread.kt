package app.developer.listeners

import android.os.Handler
import android.os.HandlerThread
import com.obvovik.app.feature.developer.CrashLogActivity

// Background thread that starts loading the crash logs once its looper is ready
class CrashLogReaderThread(
    val activity: CrashLogActivity
) : HandlerThread("crash_log_read") {
    /**
     * Runs on this thread once its looper exists, so a handler bound to it can be made only here.
     */
    override fun onLooperPrepared() {
        super.onLooperPrepared()
        // The handler is stored on the activity so that later item clicks post their file reads to
        // this same thread.
        activity.backgroundHandler = Handler(getLooper())
        if (activity.backgroundHandler != null) {
            activity.backgroundHandler!!.post(com.appsflyer.internal.UserSaveTask(activity, 6))
        }
    }
}
