/*
 * Wraps one Kotlin function so that the same object can serve as an RxJava Consumer and as a Play
 * services task success listener, and each of them passes its value straight to the function.
 */
package app.adapter

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

// Every kind forwards the received value to the wrapped function.
class FunctionAdapter(
  private val function: (value: Any?) -> Unit,
  private val kind: Int
) : Consumer<Any?>, OnSuccessListener<Any> {

  override fun accept(value: Any?) {
    when (kind) {
      0 -> {
        function.invoke(value)
      }
      1 -> {
        function.invoke(value)
      }
      3 -> {
        function.invoke(value)
      }
      4 -> {
        function.invoke(value)
      }
      5 -> {
        function.invoke(value)
      }
      6 -> {
        function.invoke(value)
      }
      else -> {
        function.invoke(value)
      }
    }
  }

  override fun onSuccess(result: Any?) {
    // Kind 2 and every other kind take the same path, so the result reaches the function
    // unchanged.
    when (kind) {
      2 -> {
        function.invoke(result)
      }
      else -> {
        function.invoke(result)
      }
    }
  }
}
