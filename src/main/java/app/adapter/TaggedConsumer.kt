/*
 * Adapts a Kotlin callback to an RxJava Consumer; kind 0, 1 and any other value all pass the value
 * unchanged.
 */
package app.adapter

import io.reactivex.functions.Consumer

class TaggedConsumer(val callback: (Any?) -> Unit, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (this.kind) {
            0 -> {
                this.callback.invoke(t)
            }
            1 -> {
                this.callback.invoke(t)
            }
            else -> {
                this.callback.invoke(t)
            }
        }
    }
}
