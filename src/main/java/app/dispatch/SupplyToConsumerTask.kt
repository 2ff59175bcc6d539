package app.dispatch

import app.functional.Consumer
import app.functional.Supplier

/**
 * A task for TaskExecutor built as (first, second, kind); kind 5 (app.async.bind) takes the value
 * of the supplier [first] and hands it to the consumer [second], both on the thread that runs it.
 */
class SupplyToConsumerTask(private val first: Any?, private val second: Any?, private val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (second as Consumer<Any?>).accept((first as Supplier<*>).get())
    }
}
