package conversation.ui

import io.reactivex.functions.Consumer

/**
 * Wraps a function as a Consumer.
 */
class FunctionConsumer(
    val function: (Any?) -> Unit,
    val type: Int
) : Consumer<Any?> {
    // every type forwards the value unchanged
    override fun accept(t: Any?) {
        when (type) {
            1 -> {
                function(t)
            }

            0 -> {
                function(t)
            }

            else -> {
                function(t)
            }
        }
    }
}
