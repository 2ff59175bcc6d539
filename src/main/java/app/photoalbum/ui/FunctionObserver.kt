/*
 * Passes each observed LiveData value unchanged to the callback; both branches of the type check
 * make the same call.
 */
package app.photoalbum.ui

import androidx.lifecycle.Observer

class FunctionObserver(
    private val callback: (Any?) -> Unit,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
