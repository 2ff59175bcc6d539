/*
 * Observer that passes each LiveData value to the wrapped function; both index branches make the
 * same call, so index does not change behaviour.
 */
package app.lantaren.callback

import androidx.lifecycle.Observer

class RoomOrPopupObserver(
    val function: (Any?) -> Unit,
    val index: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // Used by RoomActivity
            0 -> {
                function.invoke(value)
            }
            // Used by LantaRenUserPopup
            else -> {
                function.invoke(value)
            }
        }
    }

}
