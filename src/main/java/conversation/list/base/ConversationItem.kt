package conversation.list.base

/**
 * Marker interface with no members.
 */
interface ConversationItem
