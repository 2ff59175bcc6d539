/*
 * Forwards each LiveData value, null included, unchanged to the callback.
 */
package app.lantaren.callback

import androidx.lifecycle.Observer

class RoomStateObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
