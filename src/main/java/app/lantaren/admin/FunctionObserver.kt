/*
 * Adapts a plain function into a lifecycle Observer that receives each changed value.
 */
package app.lantaren.admin

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
