/*
 * Runnable that jumps the chat list to its newest item and then refreshes the controller's
 * notification banner.
 */
package app.chat.handlers

import com.obvovik.app.feature.chat.controller.ChatViewController

/**
 * 滚动到底部任务。
 * 消息列表大小 > 1 时，滚动到最后一条消息并调用 updateNotificationBanner。
 */
class ChatScrollToBottomTask(
    val chatController: ChatViewController
) : Runnable {

    override fun run() {
        val size = chatController.messageList.itemCount
        // Lists of zero or one item are left alone, while 10 items scroll to position 9.
        if (size > 1) {
            val realSize = chatController.messageList.itemCount
            chatController.binding.messageRecyclerview.scrollToPosition(realSize - 1)
            chatController.updateNotificationBanner()
        }
    }
}
