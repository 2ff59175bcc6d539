package paging

import app.entity.MessageEntity
import app.message.query2.MessagePageQuery
import app.message.query2.PageCursor
import com.obvovik.app.feature.chat.data.MessageListData
import dbtask.DbTasks
import message.AppMessage

/**
 * One step of MessageListData's paging towards older messages (run on its paging executor): the
 * stored messages before the oldest one the chat's list holds (MessagePageQuery, newest first), or
 * the chat's newest page on a reset or an empty list; they are merged into the list.
 */
class PagingTask(
    private val data: MessageListData,
    private val chatId: String,
    private val isReset: Boolean,
    private val pageSize: Int
) : Runnable {

    override fun run() {
        val pager = synchronized(data.pagersByChat) {
            data.pagersByChat.getOrPut(chatId) { PageCursor(data.messageLoader) }
        }
        val page: List<AppMessage> = synchronized(pager) {
            if (isReset) pager.reset()
            val oldest = if (isReset) null else data.copyList(chatId).firstOrNull()?.rawMessage
            val rows = DbTasks.submit<List<MessageEntity>>(
                if (oldest == null) DbTasks.Query { db -> db.messageDao().getMessagesByChatId(chatId, pageSize) }
                else MessagePageQuery(chatId, oldest.displayTime, oldest.id, pageSize)
            )
            val messages = rows.map { AppMessage(it) }
            // A first page also places the cursor (on its newest message) for the newer pages.
            if (oldest == null) pager.updateFrom(messages.reversed())
            messages
        }
        // A reset shows the newest messages (the list scrolls to its end); an older page does not.
        data.loadMessageList(chatId, page, isReset, null)
    }
}
