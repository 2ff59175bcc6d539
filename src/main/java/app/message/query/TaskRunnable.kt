package app.message.query

import com.android.billingclient.api.AnalyticsLogger

/**
 * A small deferred task; [kind] says what to do with [target].
 * 5: [target] is a function without arguments (e.g. opening the chat page), called as is.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            5 -> (target as () -> Unit).invoke()
            // 7 (a sent-message holder's resend listener) and 10 (an order id after a third-party
            // payment push) are created by their callers, but what they do is not shown anywhere.
            else -> AnalyticsLogger.warn("TaskRunnable", "no action for kind %s (%s)", kind, target)
        }
    }
}
