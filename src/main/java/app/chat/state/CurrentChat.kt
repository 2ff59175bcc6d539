package app.chat.state

import app.message.query2.ConversationManager

/**
 * The chat the user has open (ChatActivity opens one at a time through
 * ConversationManager.onConversationOpen): its chat id and the other user's uid, null when no chat
 * is open.
 */
object CurrentChat {

    val chatId: String?
        get() = ConversationManager.instance.openConversations.values.firstOrNull()?.chatId

    val uid: String?
        get() = ConversationManager.instance.openConversations.values.firstOrNull()?.uid
}
