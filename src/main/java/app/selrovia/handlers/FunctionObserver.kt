package app.selrovia.handlers

import androidx.lifecycle.Observer

/**
 * Adapts a lambda to a LiveData [Observer].
 */
public class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?> {

    /**
     * Each emitted value, including null, is forwarded unchanged to the wrapped function.
     */
    public override fun onChanged(value: Any?) {
        return function(value)
    }
}
