package com.obvovik.app.feature.chat.data

import message.AppMessage

/**
 * Keeps any message whose payload type is not 2; the held data is never read here.
 */
internal class MessageListDataLoadMessageListWithSearchMessageIdClosure(private val data: MessageListData) : (AppMessage) -> Boolean {
    override fun invoke(message: AppMessage): Boolean {
        return message.payload.type != 2
    }
}
