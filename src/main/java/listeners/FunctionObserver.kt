package listeners

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1

class FunctionObserver(
    private val function: Function1<Any?, Unit>,
    private val kind: Int
) : Observer<Any?> {
    /**
     * The kind value never changes the behaviour; every value is passed to the function unchanged.
     */
    override fun onChanged(t: Any?) {
        // every kind forwards the value to the wrapped function
        when (kind) {
            0 -> function.invoke(t)
            else -> {
                function.invoke(t)
            }
        }
    }
}
