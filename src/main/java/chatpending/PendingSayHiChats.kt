package chatpending

import app.im.chat.ChatToken
import java.util.Collections

/** Chats with a say-hi on its way: added before the message is sent, removed when its result comes. */
object PendingSayHiChats {
    private val tokens: MutableSet<ChatToken> = Collections.synchronizedSet(HashSet())

    fun add(token: ChatToken) {
        tokens.add(token)
    }

    fun remove(token: ChatToken?) {
        tokens.remove(token)
    }
}
