package app.progress

import android.app.Application
import java.util.concurrent.atomic.AtomicInteger

object LoadingCounter {

    /**
     * Shared across threads; atomic updates keep concurrent acquire and release calls from losing
     * counts.
     */
    @JvmField
    val pendingCount = AtomicInteger(0)

    /** Called once from the application's onCreate (main process): the process starts with no pending loads. */
    @JvmStatic
    fun init(app: Application) {
        pendingCount.set(0)
    }

    @JvmStatic
    fun acquire() {
        pendingCount.incrementAndGet()
    }

    @JvmStatic
    fun release() {
        // Not clamped at zero, so a release without a matching acquire drives the count negative.
        pendingCount.decrementAndGet()
    }
}
