package app.dispatch

import com.android.billingclient.api.AnalyticsLogger

/**
 * Logs a failure under [tag]: the message followed by the throwable (text and stack trace).
 */
object AppLogger {

    @JvmStatic
    fun error(message: String?, t: Throwable?, tag: String?) {
        AnalyticsLogger.error(tag, "%s %s", message, t)
    }

    @JvmStatic
    fun logError(message: String?, t: Throwable?, tag: String?) = error(message, t, tag)

    @JvmStatic
    fun log(message: String?, t: Throwable?, tag: String?) = error(message, t, tag)
}
