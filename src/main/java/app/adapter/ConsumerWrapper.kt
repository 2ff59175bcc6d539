/*
 * Adapts a Kotlin callback to an RxJava Consumer: every accepted value, null included, goes
 * straight to the callback, whatever kind holds.
 */
package app.adapter

import io.reactivex.functions.Consumer

class ConsumerWrapper(val callback: (Any?) -> Unit, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (this.kind) {
            0 -> {
                this.callback.invoke(t)
            }
            else -> {
                this.callback.invoke(t)
            }
        }
    }
}
