/*
 * Wraps an AppMessage as a list item and classifies its conversation once, at construction, from
 * two lookups by chat id: the live conversation from ConversationManager and the cached entity
 * from ConversationCache. Subclass initializers run after this init block, so they can read the
 * flags, payload and attrs. Equality and hashing depend on the wrapped message alone.
 */
package app.chat.message6

import app.diff.ListItem
import app.entity.Conversation
import app.message.MessagePayload
import message.AppMessage
import com.srain.cube.request.JsonData
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager

/**
 * List item wrapping an AppMessage, with the conversation kind worked out once at construction
 * from the manager and cache lookups.
 */
abstract class BaseChatMessage(message: AppMessage) : ListItem {
    val rawMessage: AppMessage
    val chatSession: Conversation?
    val isSingleChat: Boolean
    val isFamilyOrGroup: Boolean
    val isChatRoom: Boolean
    val payload: MessagePayload
    val attrs: JsonData

    init {
        rawMessage = message
        chatSession = ConversationManager.instance.getConversation(message.chatToken.chatId)
        val sessionEntity = ConversationCache.instance.getEntity(message.chatToken.chatId)
        // Single when there is no live conversation and the cached entity is absent or not
        // CHATROOM, or when the live conversation has type SINGLE; for example, no conversation
        // plus a GROUP entity still counts as single.
        isSingleChat = chatSession == null && (sessionEntity == null || sessionEntity.type != "CHATROOM") ||
                chatSession != null && chatSession.type == "SINGLE"
        // Needs both lookups to succeed, so a FAMILY or GROUP entity without a live conversation
        // leaves this false.
        isFamilyOrGroup = chatSession != null && sessionEntity != null &&
                (sessionEntity.type == "FAMILY" || sessionEntity.type == "GROUP")
        // Reads only the cached entity, so it can be true together with isSingleChat when the live
        // conversation says SINGLE.
        isChatRoom = sessionEntity != null && sessionEntity.type == "CHATROOM"
        sessionEntity != null && sessionEntity.type == "LIVEROOM"
        payload = message.payload
        attrs = payload.attrsCopy
    }

    /**
     * Two items are equal when their wrapped messages are equal, whatever their subclass.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BaseChatMessage) {
            return false
        }
        return rawMessage == other.rawMessage
    }

    final override fun hashCode(): Int {
        return rawMessage.hashCode()
    }
}
