package tasks

import app.bootstrap.BootstrapCallbacks
import app.message.query2.ConversationManager
import app.util5.CollectionUtils
import com.obvovik.app.event.conversation.ConversationListUpdateEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import conversation.list.item.SortableItem

/**
 * The reload jobs ConversationListData.reload hands to TaskExecutor.executeCoroutine.
 */
object ReloadTasks {

    /**
     * Rebuilds ConversationListData.conversationItems from the stored conversations: each one is
     * mapped to its row (BootstrapCallbacks.CONVERSATION_ITEM_MAPPER; types without a row are dropped), the
     * rows are sorted by rank, and ConversationListUpdateEvent tells the list pages to show them.
     */
    @JvmField
    val conversationList = Runnable {
        val conversations = ConversationManager.buildDisplayConversationList()
        val items: List<SortableItem> = CollectionUtils.mapToList<Any?, Any?>(ArrayList<Any?>(conversations), BootstrapCallbacks.CONVERSATION_ITEM_MAPPER)
            .filterIsInstance<SortableItem>()
            .sorted()
        val target = ConversationListData.instance.conversationItems
        synchronized(target) {
            target.clear()
            target.addAll(items)
        }
        ConversationListUpdateEvent().post()
    }
}
