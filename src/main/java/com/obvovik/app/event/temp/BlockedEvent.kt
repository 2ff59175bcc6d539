/*
 * Event for blocking a user by uid: executeBlockAndPost posts the event first, then marks that
 * user's chat blocked, so subscribers are notified even if the chat update throws inside
 * catchErrorToString.
 */
package com.obvovik.app.event.temp

import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.BaseEvent
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager

data class BlockedEvent(
    val targetUid: String
) : BaseEvent() {

    fun executeBlockAndPost() = catchErrorToString {
        post()

        val chatId = ConversationCache.getChatId(targetUid)
        ConversationManager.runForChat(chatId) { conversation ->
            conversation.updateBlocked(chatId, true)
        }
    }
}
