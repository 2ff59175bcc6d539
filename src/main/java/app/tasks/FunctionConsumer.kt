/*
 * Adapts a Kotlin function to an RxJava Consumer: the type value picks a branch, but either branch
 * passes the event unchanged to the function.
 */
package app.tasks

import io.reactivex.functions.Consumer

/**
 * Lambda: wrapper that forwards Consumer.accept(Object) to a Function1.
 */
class FunctionConsumer(
    private val function: (Any?) -> Unit,
    private val type: Int
) : Consumer<Any?> {

    override fun accept(event: Any?) {
        when (type) {
            0 -> {
                function.invoke(event)
            }
            else -> {
                function.invoke(event)
            }
        }
    }
}
