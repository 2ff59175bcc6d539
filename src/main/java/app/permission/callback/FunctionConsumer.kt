package app.permission.callback

import io.reactivex.functions.Consumer as EventConsumer

/**
 * Forwards every accepted object unchanged to function; variant is stored but never read here.
 */
class FunctionConsumer(private val function: (Any?) -> Unit, val variant: Int) : EventConsumer<Any?> {
    override fun accept(obj: Any?) {
        function(obj)
    }
}
