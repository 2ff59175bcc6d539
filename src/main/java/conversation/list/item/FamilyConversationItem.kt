package conversation.list.item

import app.entity.Conversation
import app.message.query2.ConversationManager
import app.message.query2.MessageReceiver
import app.message.ContentWrapper

class FamilyConversationItem(
    val entity: Conversation
) : SortableItem() {

    val familyId: String
    val lastContentWrapper: ContentWrapper
    val role: String

    init {
        // optString yields an empty string when the key is absent, so familyId and role are never
        // null.
        familyId = entity.extJson.optString("familyId")
        // Uses the store's wrapper when one is set and returns non-null, otherwise wraps the raw
        // message; with no message the wrapper holds null.
        lastContentWrapper = MessageReceiver.onMessageUpdated(entity.lastMessageId)
            ?.let { message -> ConversationManager.lastMessageMapper?.invoke(message) ?: ContentWrapper(message) }
            ?: ContentWrapper(null)
        role = entity.extJson.optString("role")
    }

    override fun isContentSame(other: SortableItem): Boolean {
        // Unread count is part of content equality, so a count change alone makes the row count as
        // changed.
        return other is FamilyConversationItem &&
                familyId == other.familyId &&
                extraRank == other.extraRank &&
                role == other.role &&
                lastContentWrapper.content == other.lastContentWrapper.content
    }

    override fun getViewType(): Int = 2

    override fun toString(): String {
        return entity.toString()
    }

    override val extraRank: Int
        get() = entity.unreadCount

}
