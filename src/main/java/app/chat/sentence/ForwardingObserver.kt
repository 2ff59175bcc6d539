/*
 * Passes each changed LiveData value, null included, straight to function; every kind value,
 * listed or not, takes the same path.
 */
package app.chat.sentence

import androidx.lifecycle.Observer

class ForwardingObserver(
    private val function: (Any?) -> Unit,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
