package app.chat.handlers

import io.reactivex.functions.Consumer
import app.util.functional.ValuePredicate
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity

// Adapts the wrapped function to both the consumer and the predicate callback; kind selects the call path
class FunctionPredicateConsumer(
    val function: (Any?) -> Any?,
    val kind: Int,
) : ValuePredicate, Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            // Only kind 4 routes through the face capture handler; all other kinds call the
            // function directly.
            4 -> VerifyHumanActivity.runFaceCaptureErrorHandler(function, value)
            else -> function(value)
        }
    }

    /**
     * Throws ClassCastException if the function returns a non-Boolean or null.
     */
    override fun test(value: Any?): Boolean = function(value) as Boolean
}
