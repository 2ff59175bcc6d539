/*
 * Forwards each LiveData change to target: kinds 0 and 1 call it as a one-argument function, and
 * any other kind calls CashPrizePush.Listener.handle.
 */
package app.chat.sentence

import androidx.lifecycle.Observer
import app.dispatch.CashPrizePush

class ValueForwardingObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            // A target of the wrong type for its kind throws ClassCastException on the first
            // change, not at construction.
            0 -> (target as (Any?) -> Unit).invoke(t)
            1 -> (target as (Any?) -> Unit).invoke(t)
            else -> (target as CashPrizePush.Listener).handle(t)
        }
    }
}
