package chatsession

import app.im.chat.ChatToken
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the conversations of the IM chat rooms the user is in; a room's conversation is dropped
 * when the room is left or entered again.
 */
class ChatroomManager {
    private val conversations = CopyOnWriteArraySet<ChatToken>()

    fun removeConversation(conversation: ChatToken) {
        conversations.remove(conversation)
    }

    companion object {
        @JvmField
        val instance = ChatroomManager()
    }
}
