package conversation.list.item

/**
 * Each subclass redeclares unreadCount in its constructor so data-class equals, hashCode and copy
 * include it.
 */
sealed class ConversationTag(open val unreadCount: Int) {

    data class ChatRelated(override val unreadCount: Int) : ConversationTag(unreadCount)

    data class Intimacy(override val unreadCount: Int) : ConversationTag(unreadCount)

    data class NewHello(override val unreadCount: Int) : ConversationTag(unreadCount)

    data class Normal(override val unreadCount: Int) : ConversationTag(unreadCount)

}
