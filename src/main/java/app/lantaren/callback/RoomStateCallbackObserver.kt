/*
 * LiveData observer passing every value, null included, straight to its callback.
 */
package app.lantaren.callback

import androidx.lifecycle.Observer

class RoomStateCallbackObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback(value)
    }
}
