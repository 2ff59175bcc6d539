package cache

import android.os.Handler
import android.os.Looper

/** Main-thread handler that runs queued preload jobs; clear() drops every job not yet run. */
object PreloadHandler {

    private val handler = Handler(Looper.getMainLooper())

    fun clear() {
        handler.removeCallbacksAndMessages(null)
    }
}
