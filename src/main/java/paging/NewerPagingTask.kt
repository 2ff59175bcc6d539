package paging

import app.entity.MessageEntity
import app.message.query2.MessageQuery
import app.message.query2.PageCursor
import com.obvovik.app.feature.chat.data.MessageListData
import dbtask.DbTasks
import message.AppMessage

/**
 * One step of MessageListData's paging towards newer messages (run on its paging executor): on the
 * first load of a chat its newest page, afterwards the stored messages after the chat's cursor
 * (PageCursor: the newest message loaded; MessageQuery, oldest first). The cursor moves to the
 * newest message of each page.
 */
class NewerPagingTask(
    private val data: MessageListData,
    private val chatId: String,
    private val isInit: Boolean,
    private val pageSize: Int
) : Runnable {

    override fun run() {
        val pager = synchronized(data.pagersByChat) {
            data.pagersByChat.getOrPut(chatId) { PageCursor(data.messageLoader) }
        }
        val page: List<AppMessage> = synchronized(pager) {
            if (isInit) pager.reset()
            val messages = if (pager.lastMessageId == null) {
                DbTasks.submit<List<MessageEntity>>(DbTasks.Query { db -> db.messageDao().getMessagesByChatId(chatId, pageSize) })
                    .map { AppMessage(it) }.reversed()
            } else {
                DbTasks.submit<List<MessageEntity>>(MessageQuery(chatId, pager.lastTime, pager.lastMessageId, pageSize))
                    .map { AppMessage(it) }
            }
            pager.updateFrom(messages)
            messages
        }
        data.loadMessageList(chatId, page, true, null)
    }
}
