package paging

import chatpaging.ChatSession
import com.obvovik.app.feature.chat.data.MessageListData

/**
 * One step of MessageListData's paging towards older messages (run on its paging executor): the
 * chat's next older page is read from the store and merged into the list. A reset starts again
 * from the newest page.
 */
class PagingTask(
    private val data: MessageListData,
    private val chatId: String,
    private val isReset: Boolean,
    private val pageSize: Int
) : Runnable {

    override fun run() {
        val pager = synchronized(data.pagersByChat) {
            data.pagersByChat.getOrPut(chatId) { ChatSession(data.activity) }
        }
        val page = synchronized(pager) {
            if (isReset) pager.reset()
            pager.older(chatId, pageSize)
        }
        // A reset shows the newest messages (the list scrolls to its end); an older page does not.
        data.loadMessageList(chatId, page, isReset, null)
    }
}
