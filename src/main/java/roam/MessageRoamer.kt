package roam

import app.sync.page.MessagePage
import com.obvovik.im.client.proxy.nim.NimProxy
import io.reactivex.Maybe

/**
 * Roaming history of a chat: pulls the chat's IM messages from startTime up to toTime one page at a
 * time (NimProxy.queryMessageHistory, which stores them). A page that says more follow (total 2) is
 * emitted with its next start time; the last page completes empty, which ends the caller's paging.
 */
class MessageRoamer private constructor() {

    fun roam(chatId: String, startTime: Long, toTime: Long): Maybe<MessagePage> = Maybe.fromCallable<MessagePage> {
        val page = NimProxy.instance.queryMessageHistory(PAGE_SIZE, chatId, startTime, toTime)
        if (page.total == 2) page else null
    }

    companion object {
        private const val PAGE_SIZE = 100

        @JvmField
        val instance = MessageRoamer()
    }
}
