/*
 * Wraps a Kotlin lambda as an RxJava Consumer and passes each accepted value to it unchanged.
 */
package app.permission.callback

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit, val variant: Int) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        function(obj)
    }
}
