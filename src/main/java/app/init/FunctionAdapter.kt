/*
 * Adapts one untyped function to three callback interfaces, so a single lambda can serve as an Rx
 * consumer, a mapping step or a filter; kind only changes routing or casts inside each method.
 */
package app.init

import com.obvovik.app.feature.verify.activity.VerifyHumanActivity
import app.function.ApplyFunction
import io.reactivex.functions.Consumer
import functions.ValuePredicate
import model.GiftRewardInfo

/** Wraps one function as consumer, mapping function and predicate; [kind] picks the variant. */
class FunctionAdapter(@JvmField val function: (Any?) -> Any?, @JvmField val kind: Int) : Consumer<Any?>, ApplyFunction<Any?, Any?>, ValuePredicate {
  override fun accept(t: Any?) {
    when (kind) {
      // Kind 5 hands the function and value to VerifyHumanActivity.runFaceCaptureHandler instead
      // of calling the function here.
      5 -> VerifyHumanActivity.runFaceCaptureHandler(function, t)
      else -> function(t)
    }
  }

  override fun apply(t: Any?): Any? =
      when (kind) {
        // Kind 1 casts the result to GiftRewardInfo? and every other kind to Int?, so a result of
        // another type throws ClassCastException.
        1 -> function(t) as GiftRewardInfo?
        else -> function(t) as Int?
      }

  override fun test(t: Any?): Boolean =
      when (kind) {
        // A null or non-Boolean result throws here.
        2 -> function(t) as Boolean
        else -> function(t) as Boolean
      }
}
