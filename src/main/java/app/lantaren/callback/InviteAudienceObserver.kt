/*
 * LiveData observer that hands every emitted value, null included, to its callback; kind 0 and any
 * other kind make the same call.
 */
package app.lantaren.callback

import androidx.lifecycle.Observer

class InviteAudienceObserver(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback(value)
            }

            else -> {
                callback(value)
            }
        }
    }
}
