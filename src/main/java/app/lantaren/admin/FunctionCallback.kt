/*
 * Lets a lambda act as a LiveData Observer, forwarding each value unchanged.
 */
package app.lantaren.admin

import androidx.lifecycle.Observer

class FunctionCallback(
  @JvmField val callback: (kotlin.Any?) -> Unit
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    callback.invoke(value)
  }
}
