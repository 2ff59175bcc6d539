package chatpaging

import com.obvovik.base.AppDatabase
import dbtask.DbTasks
import message.AppMessage as ChatMessage

/**
 * The stored messages of a chat up to a searched message's time (the message itself included),
 * the newest PAGE_SIZE of them; the older half of the page MessageListData loads around a search hit.
 */
class OlderMessagesQuery(
    private val chatId: String,
    private val time: Long,
    private val messageId: String
) : DbTasks.Task2 {

    override fun queryMessages(db: AppDatabase): Any {
        val result = ArrayList<ChatMessage>()
        for (row in db.messageDao().getMessagesByChatId(chatId, -1)) {
            if (row.time < time || row.time == time && row.id <= messageId) result.add(ChatMessage(row))
        }
        result.sortWith(ChatSession.ORDER.reversed())
        return ArrayList(result.take(PAGE_SIZE))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
