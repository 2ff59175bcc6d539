package chatpaging

import message.AppMessage as ChatMessage

/**
 * The paging state of one chat in MessageListData: the oldest and newest stored message loaded so
 * far. Callers lock on the session while they page, so one chat pages one step at a time.
 */
class ChatSession(loader: AvatarDecorationUpdatePush?) {

    private val source: AvatarDecorationUpdatePush = loader ?: AvatarDecorationUpdatePush()

    private var oldest: ChatMessage? = null
    private var newest: ChatMessage? = null

    /** Forgets the loaded window, so the next page is the newest one again. */
    fun reset() {
        oldest = null
        newest = null
    }

    /** Takes the loaded window from a list sorted oldest first (a page loaded around a searched message). */
    fun updateFrom(sorted: List<ChatMessage>) {
        if (sorted.isEmpty()) return
        oldest = sorted.first()
        newest = sorted.last()
    }

    /** The next pageSize messages older than the window (the newest ones when nothing is loaded), oldest first. */
    fun older(chatId: String, pageSize: Int): List<ChatMessage> {
        val from = oldest
        val page = stored(chatId).filter { from == null || ORDER.compare(it, from) < 0 }.take(pageSize).reversed()
        if (page.isNotEmpty()) {
            oldest = page.first()
            if (newest == null) newest = page.last()
        }
        return page
    }

    /** The next pageSize messages newer than the window, oldest first; with nothing loaded, the newest page. */
    fun newer(chatId: String, pageSize: Int): List<ChatMessage> {
        val to = newest ?: return older(chatId, pageSize)
        val page = stored(chatId).filter { ORDER.compare(it, to) > 0 }.reversed().take(pageSize)
        if (page.isNotEmpty()) newest = page.last()
        return page
    }

    /** The chat's stored messages, newest first by time, then id. */
    private fun stored(chatId: String): List<ChatMessage> =
        source.loadStoredMessages(chatId).sortedWith(ORDER.reversed())

    companion object {
        /** Oldest first: by message time, then id (the order MessageListData sorts its rows in). */
        @JvmField
        val ORDER: Comparator<ChatMessage> = compareBy<ChatMessage>({ it.time }, { it.id })
    }
}
