/*
 * Lets one Kotlin function serve as an RxJava Consumer, an apply function and a Predicate, and
 * accept discards the function's result for every kind.
 */
package app.adapter

import app.function.ApplyFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class FunctionMultiAdapter(
  private val function: (value: Any?) -> Any,
  private val kind: Int
) : Consumer<Any?>, ApplyFunction<Any?, Any?>, Predicate<Any?> {

  override fun accept(value: Any?) {
    when (kind) {
      0 -> {
        function.invoke(value)
      }
      else -> {
        function.invoke(value)
      }
    }
  }

  override fun apply(t: Any?): Any {
    // The result is cast, so the function must return an array here and a Boolean for test.
    return function.invoke(t) as Array<Any?>
  }

  override fun test(value: Any): Boolean {
    return function.invoke(value) as Boolean
  }
}
