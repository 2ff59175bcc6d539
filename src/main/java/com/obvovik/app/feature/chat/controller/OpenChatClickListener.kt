/*
 * On click, opens the chat with the conversation's peer through the router. Before navigating it
 * clears the controller's isCountDownRunning flag and sets ChatActivity.isFromNextMessage.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.obvovik.app.feature.chat.activity.ChatActivity
import com.obvovik.app.router.Router
import app.entity.Conversation

internal class OpenChatClickListener(
    private val controller: ChatViewController,
    private val conversation: Conversation,
) : (View) -> Unit {

    override fun invoke(it: View) {
        val toUid = conversation.toUid
        val chatId = conversation.chatId
        controller.isCountDownRunning = false
        ChatActivity.isFromNextMessage = true
        Router.instance.openChat(toUid, chatId, "chat", null)
    }
}
