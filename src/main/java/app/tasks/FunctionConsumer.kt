package app.tasks

import io.reactivex.functions.Consumer as EventConsumer

/**
 * Lambda: wrapper that forwards EventConsumer.accept(Object) to a Function1.
 */
class FunctionConsumer(
    private val function: (Any?) -> Unit,
    private val type: Int
) : EventConsumer<Any?> {

    override fun accept(event: Any?) {
        // Both branches invoke the function the same way, so type does not change behaviour here.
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
