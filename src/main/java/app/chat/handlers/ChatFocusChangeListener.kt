package app.chat.handlers

import android.view.View
import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 焦点变化监听器。
 *
 * 获得焦点时：
 * - 调用 showEmptyView
 * - 隐藏 emptyView
 *
 * 忽略 hasFocus == false 的失焦事件。
 */
class ChatFocusChangeListener(
    val chatController: ChatViewController
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus changes nothing, so the empty view keeps whatever state it had.
        if (!hasFocus) return
        chatController.showEmptyView()
        // Hidden after showEmptyView returns, so the view ends up GONE on focus.
        chatController.binding.chatBottomEmojiLayout.visibility = View.GONE
    }
}
