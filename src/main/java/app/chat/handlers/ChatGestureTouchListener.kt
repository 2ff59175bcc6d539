/*
 * Feeds each touch on the view to the controller's gesture detector without consuming it.
 */
package app.chat.handlers

import android.view.MotionEvent
import android.view.View
import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 手势触摸监听器。
 *
 * 功能：
 * - 将触摸事件交给 gestureDetector 处理
 * - 始终返回 false，不消费事件
 */
class ChatGestureTouchListener(
    val chatController: ChatViewController
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        chatController.gestureDetector.onTouchEvent(event)
        // False passes the event on to the view's own touch handling.
        return false
    }
}
