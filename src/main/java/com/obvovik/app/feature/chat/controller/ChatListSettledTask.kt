package com.obvovik.app.feature.chat.controller

import app.chat.message6.BaseChatMessage
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs once a submitted message list has been applied and laid out (ChatViewControllerClosure2
 * posts it 50 ms after the diff): scrolls to the position held in ref when one was set, then lets
 * the new-message banner follow the visible rows.
 */
class ChatListSettledTask(
    private val ref: AtomicReference<Int?>,
    private val list: List<BaseChatMessage>,
    private val controller: ChatViewController
) : Runnable {
    override fun run() {
        val position = ref.get()
        if (position != null && position in list.indices) {
            controller.binding.messageRecyclerview.scrollToPosition(position)
        }
        controller.updateNotificationBanner()
    }
}
