/*
 * Reacts to a finished diff update of the chat list by posting a ChatListSettledTask, built from
 * the held reference, message list and controller, to the message RecyclerView.
 */
package com.obvovik.app.feature.chat.controller

import app.chat.message6.BaseChatMessage
import differ.DiffAdapter
import java.util.concurrent.atomic.AtomicReference

class ChatViewControllerClosure2(
    private val ref: AtomicReference<Int?>,
    private val list: List<BaseChatMessage>,
    private val controller: ChatViewController
) : DiffAdapter.UpdateListener {
    override fun onBeforeUpdate() {}

    override fun onAfterUpdate() {
        // Run the list refresh after a short delay
        controller.binding.messageRecyclerview.postDelayed(ChatListSettledTask(ref, list, controller), 50L)
    }
}
