package app.chat.handlers

import io.reactivex.functions.Consumer
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity

// Passes each consumed value to the wrapped function; kind selects the call path
class FunctionConsumer(
    val function: (Any?) -> Unit,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Kinds 0 to 3 call the function directly; every other kind goes through the media
        // selector error handler.
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            else -> VerifyHumanActivity.runMediaSelectorErrorHandler(function, value)
        }
    }
}
