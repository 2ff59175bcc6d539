package listener

import androidx.lifecycle.Observer

// Every type forwards the changed value to the callback in the same way.
class ObserverCallback(private val callback: (Any?) -> Unit, type: Int) : Observer<Any?> {
    /**
     * Forwards the value unchanged, including null.
     */
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
