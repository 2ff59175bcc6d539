/*
 * Filter predicate that keeps a chat item only when its raw message is not marked invisible.
 */
package com.obvovik.app.feature.chat.data

import app.chat.message6.BaseChatMessage

internal object MessageListDataCopyListClosure : (BaseChatMessage) -> Boolean {
    override fun invoke(chatMessageBaseItem: BaseChatMessage): Boolean {
        val rawMessage = chatMessageBaseItem.rawMessage
        return !rawMessage.invisible
    }
}
