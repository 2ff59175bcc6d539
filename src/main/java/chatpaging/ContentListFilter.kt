package chatpaging

import com.obvovik.base.AppDatabase
import dbtask.DbTasks
import message.AppMessage as ChatMessage

/**
 * The stored messages of a chat after a searched message's time, the oldest
 * OlderMessagesQuery.PAGE_SIZE of them; the newer half of the page MessageListData loads around a
 * search hit.
 */
class ContentListFilter(
    private val chatId: String,
    private val time: Long,
    private val messageId: String
) : DbTasks.Task2 {

    override fun queryMessages(db: AppDatabase): Any {
        val result = ArrayList<ChatMessage>()
        for (row in db.messageDao().getMessagesByChatId(chatId, -1)) {
            if (row.time > time || row.time == time && row.id > messageId) result.add(ChatMessage(row))
        }
        result.sortWith(ChatSession.ORDER)
        return ArrayList(result.take(OlderMessagesQuery.PAGE_SIZE))
    }
}
