package app.text

/**
 * A text value as a list entry (what app.chat.mapper.ConversationMapper kind 8 makes of a string).
 */
class TextItem(@JvmField val text: String)
