/*
 * Filter predicate that keeps a chat item exactly when the held MessageListData's
 * findPositionCheck returns true for it.
 */
package com.obvovik.app.feature.chat.data

import app.chat.message6.BaseChatMessage

internal class MessageListDataLoadMessageListWithSearchMessageIdItemsClosure2(private val data: MessageListData) :
    (BaseChatMessage) -> Boolean {
    override fun invoke(item: BaseChatMessage): Boolean {
        return data.findPositionCheck(item)
    }
}
