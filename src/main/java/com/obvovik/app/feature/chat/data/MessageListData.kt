/*
 * Keeps, for each chat id, a list of display items (messages plus time dividers) sorted with
 * MessageComparator, and a paging cursor per chat. Page loads, search jumps, new, updated and
 * removed messages all change that list under the write lock, then the changes are announced. The
 * announcement is a MessageListUpdateEvent carrying the copyList result, posted only when a
 * matching conversation is open in ConversationManager. Paging runs as PagingTask or
 * NewerPagingTask on a dedicated executor, which gets this object to work on. setMessageLoader
 * must run before resetAndLoad, because each new cursor is built from messageLoader's value at
 * that moment.
 */
package com.obvovik.app.feature.chat.data

import app.analytics.LogEvent
import android.util.Log
import app.message.query2.MessageReceiver
import chatpaging.ChatMessageTracker
import app.message.query2.PageCursor
import app.message.query2.LoadMessagesTask
import app.message.query2.MessageQueryTask as OlderMessagesQuery
import app.entity.MessageEntity
import app.message.query2.ConversationManager
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.chat.MessageListUpdateEvent
import com.obvovik.base.AppDatabase
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.im.log.IMLogClient
import dbtask.DbTasks as DbTaskRunner
import app.chat.message.PrivatePhotoMessage
import app.chat.message5.ImageMessageItemData
import app.im.chat.ChatToken
import app.chat.message6.UserCardMessage
import app.chat.message6.BaseChatMessage
import app.chat.message6.MessageRouter
import app.chat.message6.TimeDividerMessage as TimeDividerItem
import app.util5.CollectionUtils
import app.function.ApplyFunction
import app.function.ValuePredicate
import message.AppMessage
import paging.NewerPagingTask
import paging.PagingTask
import app.chat.PreviewKind
import app.threadmonitor.ThreadMonitor as ThreadPoolMonitor
import threadpool.ThreadPools
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

class MessageListData {

    /**
     * Read only when resetAndLoad builds a PageCursor, so changing it later does not affect
     * cursors that already exist.
     */
    @JvmField
    var messageLoader: MessageReceiver? = null

    /**
     * Lists are created on first access by getOrPut and are later cleared in place rather than
     * removed, so a chat id stays in the map once it has been seen.
     */
    @JvmField
    val messagesByChat = LinkedHashMap<String, MutableList<BaseChatMessage>>()

    /**
     * Filled only by resetAndLoad; loadMessageListWithSearchMessageId does nothing for a chat that
     * has no cursor here yet.
     */
    @JvmField
    val pagersByChat = LinkedHashMap<String, PageCursor>()

    /**
     * Both locks come from one ReentrantReadWriteLock, so readers share access while a writer
     * excludes everyone else.
     */
    @JvmField
    val readLock: Lock

    @JvmField
    val writeLock: Lock

    @JvmField
    val executor: ThreadPoolExecutor

    @JvmField
    val messageComparator: MessageComparator

    init {
        val lock = ReentrantReadWriteLock()
        readLock = lock.readLock()
        writeLock = lock.writeLock()
        // The same prefix string is passed to ThreadPoolMonitor.reportPoolStatus each time a
        // paging task is queued.
        executor = ThreadPools.createThreadPool("cp-paging-executor-pool-", 0, 1)
        messageComparator = MessageComparator()
    }

    /** The stored-message source the chats' pagers read (start-up sets the IM message handler). */
    fun setMessageLoader(loader: MessageReceiver?) {
        messageLoader = loader
    }

    /** Drops the cached list of the chat and loads its first page again. */
    fun resetAndLoad(chatId: String, pageSize: Int = 20, loadNewer: Boolean = true) {
        // The cursor is replaced before the list is cleared, so the queued task starts from a
        // fresh position. With the defaults, resetAndLoad(id) queues a NewerPagingTask with isInit
        // true and a page size of 20.
        pagersByChat[chatId] = PageCursor(messageLoader)
        clearMessages(chatId)
        if (loadNewer) {
            loadNewerPage(chatId, true, pageSize)
        } else {
            loadOlderPage(chatId, true, pageSize)
        }
    }

    fun loadMessageListWithSearchMessageId(chatId: String, messageId: String) {
        val pager = pagersByChat[chatId]
        var page: MessageReceiver.MessagePage? = null
        if (pager != null) {
            // The cursor object is held while it is reset, refilled and updated from the merged
            // page.
            synchronized(pager) {
                pager.reset()
                // If the lookup throws, it is logged and treated as not found, so nothing is
                // loaded or posted.
                val entity = try {
                    AppDatabase.getInstance().messageDao().getMessageById(messageId)
                } catch (e: Throwable) {
                    AppLog.e("error", "call error$e")
                    null
                }
                if (entity != null) {
                    val time = entity.time
                    // Messages around the searched one: the older part plus the newer part
                    val older = DbTaskRunner.submit<List<MessageEntity>>(OlderMessagesQuery(chatId, time, messageId)).mapTo(ArrayList()) { AppMessage(it) }
                    val newer = DbTaskRunner.submit<List<MessageEntity>>(LoadMessagesTask(chatId, time, messageId)).map { AppMessage(it) }
                    older.addAll(newer)
                    val sorted = older.sortedWith(compareBy<AppMessage>({ it.time }, { it.id }))
                    // The second value counts the newer rows minus one. For example, 5 newer rows
                    // give 4, and no newer rows give -1. That value later travels as the event's
                    // position argument.
                    page = MessageReceiver.MessagePage(sorted, newer.size - 1)
                    pager.updateFrom(sorted)
                }
            }
        }
        // Everything below runs after the cursor lock is released.
        val result = page
        if (result != null) {
            val messages = result.messages
            val total = result.total
            val userIds = CollectionUtils.mapToSet(messages, ApplyFunction<AppMessage, String> { it.senderUid })
            UserInfoDataProvider.instance.loadUsers(userIds)
            writeLock.lock()
            try {
                val visible = CollectionUtils.filterToList(messages, ValuePredicate(MessageListDataLoadMessageListWithSearchMessageIdClosure(this)))
                val mapper = ApplyFunction<AppMessage, BaseChatMessage>(MessageRouter::route)
                val items = CollectionUtils.mapThenFilter(
                    visible,
                    mapper,
                    ValuePredicate(MessageListDataLoadMessageListWithSearchMessageIdItemsClosure2(this))
                )
                // Items already stored for the chat are kept; the new page is merged into them.
                val list = messagesByChat.getOrPut(chatId) { ArrayList<BaseChatMessage>() } as MutableList<BaseChatMessage>
                list.addAll(insertDividers(items!!))
                // A sort is needed because insertDividers returns its items newest first.
                Collections.sort(list, messageComparator)
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                writeLock.unlock()
            }
            val copy = copyList(chatId)
            val chatToken = ConversationManager.instance.openConversations.values.firstOrNull { it.chatId == chatId }
            if (chatToken != null) {
                // Unlike postListUpdate, this event's fourth argument is true and it carries the
                // searched message id. No event is posted if no conversation with this chat id is
                // open.
                MessageListUpdateEvent(chatToken, copy, true, true, total, messageId).post()
            }
        }
    }

    fun postListUpdate(chatId: String, isNew: Boolean, position: Int = -1, previewKind: PreviewKind? = null) {
        val items = copyList(chatId)
        val chatToken = ConversationManager.instance.openConversations.values.firstOrNull { it.chatId == chatId }
        if (chatToken != null) {
            // The event's position defaults to -1, and its fourth argument is always false here.
            MessageListUpdateEvent(chatToken, items, isNew, false, position, previewKind).post()
        }
    }

    fun isChatOpen(token: ChatToken): Boolean {
        // The token is matched by equality against the values of the open-conversation map.
        return ConversationManager.instance.openConversations.containsValue(token)
    }

    fun getPosition(message: AppMessage): ItemPosition? {
        // The index is in the stored list with dividers counted, not in the filtered result of
        // copyList.
        val list = messagesByChat.getOrPut(message.chatToken.chatId) { ArrayList<BaseChatMessage>() } as List<BaseChatMessage>
        val size = list.size
        for (i in 0 until size) {
            val item = list[i]
            // Dividers are skipped because they are built from the same message and would
            // otherwise match first.
            if (item !is TimeDividerItem && item.rawMessage == message) {
                return ItemPosition(i, item)
            }
        }
        return null
    }

    fun getMessageIds(chatId: String?): ArrayList<String> {
        val ids = ArrayList<String>()
        // Rows without a conversation (chatSession null) give no chat id, so no ids.
        if (chatId == null) return ids
        // Collects the url of image and private photo items, in list order, from the filtered
        // copy.
        for (item in copyList(chatId)) {
            if (item is ImageMessageItemData) {
                ids.add(item.url)
            } else if (item is PrivatePhotoMessage) {
                ids.add(item.url)
            }
        }
        return ids
    }

    fun updateMessage(message: AppMessage) {
        val chatToken = message.chatToken
        // Updates for chats that are not open are dropped without logging.
        if (!isChatOpen(chatToken)) {
            return
        }
        writeLock.lock()
        try {
            val list = messagesByChat.getOrPut(message.chatToken.chatId) { ArrayList<BaseChatMessage>() } as MutableList<BaseChatMessage>
            val size = list.size
            for (i in 0 until size) {
                val item = list[i]
                // Only the first matching item is replaced. The list is re-sorted because the
                // freshly routed item may carry a different time.
                if (item !is TimeDividerItem && item.rawMessage == message) {
                    list[i] = MessageRouter.route(message)
                    Collections.sort(list, messageComparator)
                    break
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
        val chatId = message.chatToken.chatId
        // An update is posted even when no item matched.
        postListUpdate(chatId, false, -1)
    }

    fun onNewMessageLoad(message: AppMessage, isReceive: Boolean) {
        val chatToken = message.chatToken
        // Each early exit below is logged to IMLogClient under "im-stream" with its own op name.
        if (!isChatOpen(chatToken)) {
            val event = LogEvent("im-stream")
            event.put("op", "onNewMessageLoad.isNotOpen")
            event.put("message", message)
            event.put("chatToken", message.chatToken)
            event.put("isReceive", isReceive)
            IMLogClient.instance.onLogEvent(event)
            return
        }
        // This is the same payload type that loadMessageList filters out.
        if (message.payload.type == 2) {
            val event = LogEvent("im-stream")
            event.put("op", "onNewMessageLoad.canNotShow")
            event.put("message", message)
            IMLogClient.instance.onLogEvent(event)
            return
        }
        ChatMessageTracker.onMessageLoaded(message.chatToken.chatId)
        val item = MessageRouter.route(message)
        // The duplicate check takes the read lock and finishes before the write lock is taken.
        if (!findPositionCheck(item)) {
            val event = LogEvent("im-stream")
            event.put("op", "onNewMessageLoad.isNotContains")
            event.put("message", message)
            IMLogClient.instance.onLogEvent(event)
            return
        }
        writeLock.lock()
        try {
            AppLog.v("MessageListData", "new message load: %s", message.payload)
            val list = messagesByChat.getOrPut(message.chatToken.chatId) { ArrayList<BaseChatMessage>() } as MutableList<BaseChatMessage>
            // The list is kept sorted, so its last item is the newest one. A message arriving at
            // 10:02:01 after a last item at 10:00:00 is 121000 ms later, which exceeds 120000, so
            // it gets a divider.
            val last = if (CollectionUtils.isNullOrEmpty(list)) null else list[list.size - 1]
            if (needsDivider(item, last) && message.time > 0L) {
                list.add(TimeDividerItem(message))
            }
            list.add(item)
            // Sorting still puts the new item in place when it is older than the current last
            // item.
            Collections.sort(list, messageComparator)
        } catch (e: Throwable) {
            val event = LogEvent("im-stream")
            event.put("op", "onNewMessageLoad.throw")
            event.put("message", message)
            event.put("t", Log.getStackTraceString(e))
            IMLogClient.instance.onLogEvent(event)
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
        val chatId = message.chatToken.chatId
        postListUpdate(chatId, true, -1)
    }

    fun loadOlderPage(chatId: String, isReset: Boolean, pageSize: Int) {
        executor.execute(PagingTask(this, chatId, isReset, pageSize))
        ThreadPoolMonitor.reportPoolStatus(executor, "cp-paging-executor-pool-")
    }

    /**
     * Sender user info is requested before the items are built, for every message in the page.
     */
    fun loadMessageList(chatId: String, messages: List<AppMessage>, isUpdate: Boolean, previewKind: PreviewKind?) {
        val userIds = CollectionUtils.mapToSet(messages, ApplyFunction<AppMessage, String> { it.senderUid })
        UserInfoDataProvider.instance.loadUsers(userIds)
        writeLock.lock()
        try {
            val visible = CollectionUtils.filterToList(messages, ValuePredicate<AppMessage> { message ->
                message.payload.type != 2
            })
            val mapper = ApplyFunction<AppMessage, BaseChatMessage>(MessageRouter::route)
            // findPositionCheck takes the read lock while this thread holds the write lock.
            // ReentrantReadWriteLock allows the write holder to also take the read lock, so this
            // does not block.
            val items = CollectionUtils.mapThenFilter(visible, mapper, ValuePredicate<BaseChatMessage> { item ->
                findPositionCheck(item)
            })
            val list = messagesByChat.getOrPut(chatId) { ArrayList<BaseChatMessage>() } as MutableList<BaseChatMessage>
            list.addAll(insertDividers(items!!))
            Collections.sort(list, messageComparator)
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
        // Passes the default position of -1.
        postListUpdate(chatId, isUpdate, previewKind = previewKind)
    }

    fun loadChatPage(chatId: String, isInit: Boolean) {
        if (isInit) {
            // Both branches use a fixed page size of 20 and pass false as the task's reset flag.
            loadNewerPage(chatId, false, 20)
        } else {
            loadOlderPage(chatId, false, 20)
        }
    }

    /** Returns true when the item is not in the chat's list yet. */
    fun findPositionCheck(item: BaseChatMessage): Boolean {
        readLock.lock()
        val contains: Boolean
        try {
            // Membership depends on the items' equals. A chat with no list gets an empty one here.
            contains = (messagesByChat.getOrPut(item.rawMessage.chatToken.chatId) { ArrayList<BaseChatMessage>() } as List<BaseChatMessage>).contains(item)
        } finally {
            readLock.unlock()
        }
        return !contains
    }

    fun loadNewerPage(chatId: String, isInit: Boolean, pageSize: Int) {
        executor.execute(NewerPagingTask(this, chatId, isInit, pageSize))
        ThreadPoolMonitor.reportPoolStatus(executor, "cp-paging-executor-pool-")
    }

    fun copyList(chatId: String): List<BaseChatMessage> {
        readLock.lock()
        val list: List<BaseChatMessage> = try {
            // If building the result throws, an empty list is returned instead.
            val items = messagesByChat.getOrPut(chatId) { ArrayList<BaseChatMessage>() } as List<BaseChatMessage>
            CollectionUtils.filterToList(items, ValuePredicate(MessageListDataCopyListClosure))!!
        } catch (e: Throwable) {
            e.printStackTrace()
            ArrayList()
        } finally {
            readLock.unlock()
        }
        return list
    }

    fun resetChat(chatId: String, clearDisplay: Boolean) {
        // Chats without an open conversation are left untouched, cursor included.
        if (ConversationManager.instance.openConversations.values.none { it.chatId == chatId }) {
            return
        }
        clearMessages(chatId)
        val pager = pagersByChat[chatId]
        // The cursor is reset only if resetAndLoad created one earlier.
        pager?.reset()
        // Without clearDisplay, the cleared list is not announced until the next update.
        if (clearDisplay) {
            postListUpdate(chatId, false, -1)
        }
    }

    fun clearMessages(chatId: String) {
        writeLock.lock()
        try {
            // A chat that was never loaded has no entry, and nothing happens.
            val list = messagesByChat[chatId]
            list?.clear()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
    }

    fun removeMessage(messageId: String, chatId: String) {
        writeLock.lock()
        try {
            val list = messagesByChat.getOrPut(chatId) { ArrayList<BaseChatMessage>() } as MutableList<BaseChatMessage>
            var i = 0
            val size = list.size
            // The walk stops at the first item whose message id matches, whether that item is a
            // divider or a message.
            while (i < size) {
                if (list[i].rawMessage.id != messageId) {
                    i++
                    continue
                }
                // A time divider sorts right before its message, so it is removed first
                if (list[i] is TimeDividerItem) {
                    list.removeAt(i)
                }
                list.removeAt(i)
                // Once an item was removed, the one now at i follows the removed message. It needs
                // a new divider if the gap to its predecessor now exceeds the limit. For example,
                // with A at 10:00:00, B at 10:01:00 and C at 10:02:30, removing B leaves a 150 s
                // gap between A and C, so a divider is inserted before C.
                if (CollectionUtils.isValidIndex(list, i)) {
                    val previousIndex = i - 1
                    // Removing the first item leaves no predecessor, and removing the last item
                    // leaves nothing at i; either way no divider is added.
                    if (!CollectionUtils.isValidIndex(list, previousIndex)) {
                        break
                    }
                    val previous = list[previousIndex]
                    val current = list[i]
                    if (needsDivider(current, previous)) {
                        list.add(i, TimeDividerItem(current.rawMessage))
                    }
                }
                break
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            writeLock.unlock()
        }
        // The update is posted even if no item matched the id.
        postListUpdate(chatId, false, -1)
    }

    /** Orders items by message time, then id; a time divider goes before its own message. */
    class MessageComparator : Comparator<BaseChatMessage> {

        /**
         * Ids are compared as strings. Two items that are both dividers, or both not dividers,
         * with equal time and id compare as 0.
         */
        override fun compare(o1: BaseChatMessage, o2: BaseChatMessage): Int {
            var compare = o1.rawMessage.time.compareTo(o2.rawMessage.time)
            if (compare == 0) {
                compare = o1.rawMessage.id.compareTo(o2.rawMessage.id)
                if (compare == 0) {
                    val isDivider = o2 is TimeDividerItem
                    // A divider and its own message share time and id, so this step alone puts the
                    // divider first.
                    compare = if (isDivider && o1 !is TimeDividerItem) {
                        1
                    } else if (o1 is TimeDividerItem && !isDivider) {
                        -1
                    } else {
                        0
                    }
                }
            }
            return compare
        }
    }

    companion object {
        /**
         * A shared instance, created when the companion is first used.
         */
        @JvmField
        val instance = MessageListData()

        /**
         * Orders the items by time (pages come newest first or oldest first), walks them from the
         * end and puts a time divider before each item that needs one.
         */
        @JvmStatic
        fun insertDividers(items: List<BaseChatMessage>): List<BaseChatMessage> {
            val result = ArrayList<BaseChatMessage>()
            // Example: A at 10:00, B at 10:01 and C at 10:05 are walked as C, B, A. C gets a
            // divider because of the 4-minute gap, B does not (60 s), and A does because nothing
            // precedes it. The result is [divider C, C, B, divider A, A].
            val list = items.sortedWith(MessageComparator())
            // The walk starts from the end, so the result comes out newest first; callers sort the
            // merged list with messageComparator afterwards, which restores time order.
            val iterator = list.listIterator(list.size)
            while (iterator.hasPrevious()) {
                val item = iterator.previous()
                // The index still points at the next older item, which is read without moving the
                // iterator.
                val previous = if (iterator.hasPrevious()) list[iterator.previousIndex()] else null
                // Here previous is the next older item, so the oldest item gets a divider because
                // previous is null.
                if (needsDivider(item, previous)) {
                    val message = item.rawMessage
                    // Messages with a time of zero or below get no divider even when one is
                    // needed.
                    if (message.time > 0L) {
                        result.add(TimeDividerItem(message))
                    }
                }
                result.add(item)
            }
            return result
        }

        /** A divider is needed at the start, after a header item, or after a gap of more than two minutes. */
        fun needsDivider(item: BaseChatMessage?, previous: BaseChatMessage?): Boolean {
            if (previous == null) {
                return true
            }
            if (item == null) {
                return false
            }
            // This check runs before the divider checks, so even a divider that follows a user
            // card counts as needing one.
            if (previous is UserCardMessage) {
                return true
            }
            // A gap of exactly 120000 ms does not get a divider; the gap must exceed it.
            return !(item is TimeDividerItem ||
                previous is TimeDividerItem ||
                item.rawMessage.time - previous.rawMessage.time <= 120000L)
        }
    }

    /**
     * position is the index in the stored list, dividers included, as found by getPosition.
     */
    class ItemPosition(@JvmField val position: Int, item: BaseChatMessage)
}
