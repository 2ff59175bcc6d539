/*
 * Consumes every long click on its view and does nothing else with it.
 */
package app.chat.handlers

import android.view.View
import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 长按监听器。
 * 始终返回 true，消费长按事件。
 */
class ChatLongClickListener(
    val chatController: ChatViewController
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // True marks the long click as handled.
        return true
    }
}
