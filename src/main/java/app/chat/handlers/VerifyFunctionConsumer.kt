/*
 * Adapts a one-argument callback to an RxJava Consumer, with the kind fixed at construction
 * deciding how each emitted value is delivered.
 */
package app.chat.handlers

import io.reactivex.functions.Consumer
import com.obvovik.app.feature.verify.activity.VerifyHumanActivity
import kotlin.jvm.functions.Function1

/**
 * 包装一个 Function1 回调，使其实现 Consumer。
 * kind == 0：直接调用 callback；kind != 0：调用 VerifyHumanActivity.runMediaSelectorHandler。
 */
class VerifyFunctionConsumer(
    val callback: Function1<Any?, Unit>,
    val kind: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        // Any nonzero kind, not just 1, takes the VerifyHumanActivity route.
        if (kind == 0) {
            callback.invoke(value)
        } else {
            VerifyHumanActivity.runMediaSelectorHandler(callback, value)
        }
    }
}
