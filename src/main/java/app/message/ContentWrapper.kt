package app.message

import message.AppMessage

/**
 * The last message of a conversation as its list row shows it: the summary text and its color.
 * app.conversation.list.LastMessageMapper (ConversationManager.lastMessageMapper) fills both from the
 * message; without a mapper the summary is the message's own text.
 */
class ContentWrapper(@JvmField val message: AppMessage?) {

    /** The summary shown under the conversation's name. */
    @JvmField
    var summary: CharSequence = message?.payload?.text ?: ""

    /** The summary's text color. */
    @JvmField
    var color: Int = 0

    /** The text the row shows (the summary). */
    val content: CharSequence
        get() = summary

    /** The chat the message belongs to. */
    val conversationId: String?
        get() = message?.chatToken?.chatId

    fun updateSummary(text: CharSequence) {
        summary = text
    }
}
