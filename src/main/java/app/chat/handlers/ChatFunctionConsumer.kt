package app.chat.handlers

import io.reactivex.functions.Consumer
import com.obvovik.app.view.text.ChatVoicePlayView

/**
 * 包装一个 Function1 回调，使其实现 Consumer。
 *
 * 当 kind == 0 时：Consumer.accept -> callback.invoke(value)
 * 当 kind != 0 时：先读取 ChatVoicePlayView.defaultStyle，再 callback.invoke(value)
 *
 * @param callback 回调函数
 * @param kind 0=直接调用，其他=先读取 defaultStyle 再调用
 */
class ChatFunctionConsumer(
    val callback: Function1<Any?, Unit>,
    val kind: Int
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (kind == 0) {
            callback.invoke(value)
        } else {
            // For non-zero kind, defaultStyle is read first, so its static initialisation runs
            // before the callback.
            val style = ChatVoicePlayView.defaultStyle
            // Both branches deliver the same value to callback; only the preceding read differs.
            callback.invoke(value)
        }
    }
}
