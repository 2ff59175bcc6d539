/*
 * LiveData observer that passes each emitted value, null included, unchanged to its callback;
 * kinds 0, 1 and any other value all make the same call.
 */
package app.lantaren.callback

import androidx.lifecycle.Observer

class LiveDataTypedObserver(
    private val callback: (Any?) -> Unit,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                callback(value)
            }

            1 -> {
                callback(value)
            }

            else -> {
                callback(value)
            }
        }
    }
}
