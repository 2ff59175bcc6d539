/*
 * Closes the controller's menu when a finger lifts from the view, without consuming any touch
 * events.
 */
package app.chat.handlers

import android.view.MotionEvent
import android.view.View
import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 触摸监听器。
 *
 * 功能：
 * - action == 1 (ACTION_UP) -> 调用 hideMenu
 * - 始终返回 false，不消费事件
 */
class ChatTouchListener(
    val chatController: ChatViewController
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            chatController.hideMenu()
        }
        // False leaves the event to the view's own handling.
        return false
    }
}
