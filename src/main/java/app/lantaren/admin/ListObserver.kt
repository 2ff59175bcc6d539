/*
 * Wraps a lambda as a LiveData Observer that receives every emitted value.
 */
package app.lantaren.admin

import androidx.lifecycle.Observer

class ListObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
