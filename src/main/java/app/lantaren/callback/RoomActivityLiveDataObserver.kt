/*
 * Observer that passes each LiveData value unchanged to the wrapped function.
 */
package app.lantaren.callback

import androidx.lifecycle.Observer

class RoomActivityLiveDataObserver(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
