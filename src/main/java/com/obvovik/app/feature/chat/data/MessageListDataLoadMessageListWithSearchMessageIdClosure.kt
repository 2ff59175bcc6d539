package com.obvovik.app.feature.chat.data

import message.AppMessage as ChatMessage

/**
 * Keeps any message whose shared.activity2 is not 2; the held data is never read here.
 */
internal class MessageListDataLoadMessageListWithSearchMessageIdClosure(private val data: MessageListData) : (ChatMessage) -> Boolean {
    override fun invoke(message: ChatMessage): Boolean {
        return message.payload.type != 2
    }
}
