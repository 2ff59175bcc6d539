package referrer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * What started this process ("referrer"): the first message the main thread's ActivityThread
 * handler receives after start-up, caught by [ReferrerHandler] (app.anim.EnvConfigStarter installs it),
 * and when it came (uptime millis). Callbacks waiting for it are told once, then dropped.
 */
class ReferrerState {

    interface Callback {
        fun onReferrerReceived(referrer: String?, time: Long)
        fun onReferrerError(error: Exception)
    }

    @Volatile
    @JvmField
    var referrer: String? = null

    @Volatile
    @JvmField
    var referrerTime: Long = 0L

    @Volatile
    @JvmField
    var error: Exception? = null

    @JvmField
    val callbacks = CopyOnWriteArrayList<Callback>()

    fun notifyCallbacks() {
        val failure = error
        for (callback in callbacks) {
            if (failure != null) {
                callback.onReferrerError(failure)
            } else {
                callback.onReferrerReceived(referrer, referrerTime)
            }
        }
        callbacks.clear()
    }

    object Holder {
        @JvmField
        val instance = ReferrerState()
    }
}
