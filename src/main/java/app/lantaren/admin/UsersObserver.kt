/*
 * Wraps a lambda as a LiveData Observer, passing along each changed value.
 */
package app.lantaren.admin

import androidx.lifecycle.Observer

class UsersObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
