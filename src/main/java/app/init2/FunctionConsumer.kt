package app.init2

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: (Any?) -> Unit, private val kind: Int) :
    Consumer<Any?> {
    override fun accept(param: Any?) {
        // Every kind forwards the value to the wrapped function
        when (kind) {
            0 -> function(param)
            1 -> function(param)
            2 -> function(param)
            3 -> function(param)
            else -> function(param)
        }
    }
}
