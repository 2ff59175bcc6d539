package com.obvovik.app.feature.chat.controller

import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import app.entity.Conversation
import kotlinx.coroutines.CoroutineScope
import app.util2.ViewUtils

/**
 * 负责在聊天界面显示或隐藏“新消息”提示的协程任务。
 *
 * @property controller 聊天页面的视图控制器实例。
 * @property newMessage 需要显示的新消息会话对象。如果为 `null`，则隐藏提示。
 */
internal class ChatViewControllerNotificationNewMessageClosure1x1(
    private val controller: ChatViewController,
    private val newMessage: Conversation?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * 执行协程的核心逻辑。
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 如果 Activity 已被销毁或正在结束，则不再更新界面。
        if (controller.activity.isDestroyed || controller.activity.isFinishing) {
            // Skips view updates once the activity is finishing or destroyed, since its views no
            // longer display.
            return
        }

        // 获取显示新消息提示的 UI 组件。
        val textView = controller.binding.tvNewMessageDisplay

        // The click listener is replaced on each new message, so a click always opens the latest
        // conversation; hiding leaves the old listener attached but unreachable while the view is
        // hidden.
        if (newMessage != null) {
            // 如果收到了新消息 (newMessage 不为 null)：
            // 1. 显示消息提示。
            ViewUtils.show(textView)
            // 2. 通知控制器更新界面。
            controller.showEmptyView()
            // 3. 为消息提示设置点击拦截器，点击后将执行 OpenChatClickListener 的逻辑（打开聊天）。
            textView.setOnClickInterceptListener(OpenChatClickListener(controller, newMessage))
        } else {
            // 如果没有新消息 (newMessage 为 null)：
            // 1. 隐藏消息提示。
            ViewUtils.hide(textView)
        }
    }
}
