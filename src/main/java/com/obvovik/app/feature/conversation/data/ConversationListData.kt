/*
 * Keeps the conversation list state in a lazily created singleton and decides which conversations
 * are shown. asyncUserInRoom queries InterestsData on the IO dispatcher, merges the returned room
 * ids into UserInfoDataProvider's shared map and posts a CheckUserInRoomResultEvent, while reload
 * hands the list rebuild to TaskExecutor.
 */
package com.obvovik.app.feature.conversation.data

import conversation.list.item.ConversationTag
import conversation.list.item.SortableItem
import app.entity.Conversation
import com.obvovik.app.feature.conversation.model.CheckUserInRoomResultEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem
import app.threadmonitor.TaskExecutor
import com.obvovik.base.data.UserInfoDataProvider
import kotlinx.coroutines.withContext
import tasks.ReloadTasks
import kotlinx.coroutines.Dispatchers
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ConversationListData {

    val conversationItems: MutableList<SortableItem> = Collections.synchronizedList(ArrayList())

    val roomsByUid = ConcurrentHashMap<String, ConversationTag>()

    fun shouldShow(conversation: Conversation): Boolean {
        // A non-integer toUid falls back to 100000 and passes this check; a numeric one below it,
        // such as "500", is hidden.
        if ((conversation.toUid.toIntOrNull() ?: 100000) < 100000) return false
        // Level 1 shows only when depthStatus is 1, level 2 always shows, and any other level is
        // hidden.
        return if (conversation.depthLevel == 1) conversation.depthStatus == 1 else conversation.depthLevel == 2
    }

    /**
     * 查询用户是否在语音房中
     */
    suspend fun asyncUserInRoom(list: List<MainConversationItem>) = withContext(
        Dispatchers.IO) {
        // Only the first 30 items are queried in one request.
        val items = if (list.size > 30) list.subList(0, 30) else list
        if (items.isEmpty()) return@withContext
        val uids = items.joinToString(",") {
            it.entity.toUid
        }
        val match = InterestsData.getRoomIdsByUids(uids)
        if (match != null) {
            val provider = UserInfoDataProvider.instance
            if (provider.roomIdsByUid.isEmpty()) {
                provider.roomIdsByUid.putAll(match)
            } else {
                // Clear the room ids already known before applying the new ones
                for (uid in provider.roomIdsByUid.keys) {
                    provider.roomIdsByUid[uid] = ""
                }
                provider.roomIdsByUid.putAll(match)
            }
            // The event carries the number of returned entries, or -1 when the map is null; a
            // failed request throws out of this method instead of posting.
            CheckUserInRoomResultEvent(match.size).post()
        } else {
            CheckUserInRoomResultEvent(-1).post()
        }
    }

    fun reload() {
        TaskExecutor.executeCoroutine(ReloadTasks.conversationList)
    }

    companion object {

        val instance: ConversationListData by lazy { ConversationListData() }

    }

}
