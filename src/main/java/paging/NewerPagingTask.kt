package paging

import chatpaging.ChatSession
import com.obvovik.app.feature.chat.data.MessageListData

/**
 * One step of MessageListData's paging towards newer messages (run on its paging executor): on the
 * first load of a chat its newest page, afterwards the stored messages newer than those loaded.
 */
class NewerPagingTask(
    private val data: MessageListData,
    private val chatId: String,
    private val isInit: Boolean,
    private val pageSize: Int
) : Runnable {

    override fun run() {
        val pager = synchronized(data.pagersByChat) {
            data.pagersByChat.getOrPut(chatId) { ChatSession(data.activity) }
        }
        val page = synchronized(pager) {
            if (isInit) pager.reset()
            pager.newer(chatId, pageSize)
        }
        data.loadMessageList(chatId, page, true, null)
    }
}
