/*
 * Gathers several unrelated callbacks in one class, with an integer kind chosen at construction
 * deciding which branch the conversion methods take. The shared instances in the companion are the
 * intended entry points, one per kind. The two-message consumer merges a sent message into the
 * in-memory chat list under the list's write lock, then posts a list update. The database query
 * reads recent read-receipt messages inside a transaction. The only state is the immutable kind,
 * so one instance can be reused anywhere.
 */
package app.callback4

import android.database.Cursor
import app.diff.ListItem
import app.chat.message6.MessageRouter
import androidx.room.util.CursorUtil
import androidx.room.internal.MessageDaoImpl
import dbtask.DbTasks
import app.entity.MessageEntity
import io.reactivex.functions.Function
import io.reactivex.functions.Consumer
import app.functional.BiConsumer
import app.holder.Holder as ValueHolder
import app.item.JsonDataItem
import message.AppMessage
import androidx.room.RoomSQLiteQuery
import app.chat.message6.BaseChatMessage
import com.facebook.internal.FeatureManager
import com.srain.cube.request.JsonData
import com.obvovik.app.event.conversation.VisitorsListEvent
import com.obvovik.app.event.temp.LanguageListEvent
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.base.AppDatabase
import java.util.ArrayList
import java.util.Collections

/**
 * Only convert and apply look at kind; the other callbacks behave the same for every instance.
 */
class CallbackDispatcher(
    @JvmField val kind: Int
) : BiConsumer<AppMessage, AppMessage>, FeatureManager.Callback, Function<Any?, Any?>,
    JsonData.ObjectConverter, Consumer<Throwable?>, DbTasks.Query {

    /**
     * Kinds 0, 3, 8 and 9 have their own branch in apply and kind 4 in convert; every other kind
     * takes the default branch of each method, so most instances here share the same apply and
     * convert behaviour.
     */
    companion object {
        @JvmField val NOOP = CallbackDispatcher(0)
        @JvmField val FEATURE_TOGGLE = CallbackDispatcher(1)
        @JvmField val MERGE_MESSAGES = CallbackDispatcher(2)
        @JvmField val CURSOR_NEXT = CallbackDispatcher(3)
        @JvmField val VISITOR_LIST = CallbackDispatcher(4)
        @JvmField val LOAD_SESSIONS = CallbackDispatcher(5)
        @JvmField val CONVERSATION_FILTER = CallbackDispatcher(6)
        @JvmField val NEW_CHAT_HANDLER = CallbackDispatcher(7)
        @JvmField val INT_TO_STRING = CallbackDispatcher(8)
        @JvmField val JSON_WRAPPER = CallbackDispatcher(9)
        @JvmField val CONSUMER_STAGE = CallbackDispatcher(10)
        @JvmField val PENDING_STAGE = CallbackDispatcher(11)
    }

    /**
     * Does nothing, whatever the kind (FEATURE_TOGGLE included) and the flag.
     */
    override fun onCompleted(b: Boolean) {
    }

    /**
     * Runs only when both messages' chats are open; if either is closed, nothing is changed and no
     * update is posted.
     */
    override fun accept(pendingMessage: AppMessage, successMessage: AppMessage) {
        val data = MessageListData.instance
        if (data.isChatOpen(pendingMessage.chatToken)) {
            if (data.isChatOpen(successMessage.chatToken)) {
                data.writeLock.lock()
                try {
                    val pendingItems = data.messagesByChat.getOrPut("") { ArrayList<BaseChatMessage>() }
                    val chatItems = data.messagesByChat.getOrPut(successMessage.chatToken.chatId) { ArrayList<BaseChatMessage>() }
                    // items kept under the empty key are moved into this chat's list
                    if (!pendingItems.isEmpty()) {
                        chatItems.addAll(pendingItems)
                        pendingItems.clear()
                    }
                    // the item holding the pending message now holds the sent one
                    for (i in 0 until chatItems.size) {
                        val item = chatItems[i]
                        if (item.rawMessage == pendingMessage) {
                            // The replacement is routed like MessageListData.updateMessage does.
                            chatItems[i] = MessageRouter.route(successMessage)
                        }
                    }
                    // Sorting after the merge and the replacement keeps the list in the
                    // comparator's order, so moved or replaced items do not stay where they were
                    // appended.
                    Collections.sort(chatItems, data.messageComparator)
                } catch (e: Throwable) {
                    e.printStackTrace()
                } finally {
                    data.writeLock.unlock()
                }
                // The update is posted after the lock is released, and it is posted even if the
                // locked block failed.
                val chatId = successMessage.chatToken.chatId
                data.postListUpdate(chatId, false, -1, null)
            }
        }
    }

    override fun accept(th: Throwable?) {
        // A null throwable makes this throw a NullPointerException instead of printing.
        th!!.printStackTrace()
    }

    override fun queryMessages(db: AppDatabase): Any? {
        val offset = UserLockPayActivity.INITIAL_INDEX
        val messageDao = db.messageDao() as MessageDaoImpl
        // The single placeholder is bound to 10 below, so at most ten messages with readReceipt 1
        // come back, newest displayTime first.
        val sql = "SELECT * FROM message WHERE readReceipt ==1 ORDER BY displayTime DESC LIMIT ?"
        // The acquired query is returned to Room's pool by release() in the finally block, whether
        // or not reading succeeds.
        val acquire = RoomSQLiteQuery.acquire(sql, 1)
        acquire.bindLong(1, 10)
        
        // A transaction is begun before the query and ended once the cursor is read.
        messageDao.__db.beginTransaction()
        val query = messageDao.__db.query(acquire)
        try {
            // Column positions are looked up once by name, so the loop below does not depend on
            // the table's column order.
            val idIdx = CursorUtil.getColumnIndex(query, "id")
            val localIdIdx = CursorUtil.getColumnIndex(query, "localId")
            val cidIdx = CursorUtil.getColumnIndex(query, "cid")
            val senderUidIdx = CursorUtil.getColumnIndex(query, "senderUid")
            val targetUidIdx = CursorUtil.getColumnIndex(query, "targetUid")
            val typeIdx = CursorUtil.getColumnIndex(query, "type")
            val timeIdx = CursorUtil.getColumnIndex(query, "time")
            val contentIdx = CursorUtil.getColumnIndex(query, "content")
            val mentionAllIdx = CursorUtil.getColumnIndex(query, "mentionAll")
            val mentionedIdx = CursorUtil.getColumnIndex(query, "mentioned")
            val mentionListStringIdx = CursorUtil.getColumnIndex(query, "mentionListString")
            val ioTypeIdx = CursorUtil.getColumnIndex(query, "ioType")
            val statusIdx = CursorUtil.getColumnIndex(query, "status")
            val idTypeIdx = CursorUtil.getColumnIndex(query, "idType")
            val chatIdIdx = CursorUtil.getColumnIndex(query, "chatId")
            val syncPointIdx = CursorUtil.getColumnIndex(query, "syncPoint")
            val payloadVersionIdx = CursorUtil.getColumnIndex(query, "payloadVersion")
            val displayTimeIdx = CursorUtil.getColumnIndex(query, "displayTime")
            val invisibleIdx = CursorUtil.getColumnIndex(query, "invisible")
            val invisibleLastContentIdx = CursorUtil.getColumnIndex(query, "invisibleLastContent")
            val readReceiptIdx = CursorUtil.getColumnIndex(query, "readReceipt")
            val textIdx = CursorUtil.getColumnIndex(query, "text")
            val attributesIdx = CursorUtil.getColumnIndex(query, "attributes")
            val groupIdIdx = CursorUtil.getColumnIndex(query, "groupId")
            
            // The cursor's row count presizes the list; for example, ten rows allocate room for
            // exactly ten entities.
            val list = ArrayList<MessageEntity>(query.count)
            while (query.moveToNext()) {
                val entity = MessageEntity()
                entity.id = query.getString(idIdx)
                entity.localId = query.getString(localIdIdx)
                entity.cid = query.getString(cidIdx)
                entity.senderUid = query.getString(senderUidIdx)
                entity.targetUid = query.getString(targetUidIdx)
                entity.type = query.getInt(typeIdx)
                entity.time = query.getLong(timeIdx)
                entity.content = query.getString(contentIdx)
                // Boolean fields are stored as integers: any non-zero value maps to true and 0
                // maps to false.
                entity.mentionAll = query.getInt(mentionAllIdx) != 0
                entity.mentioned = query.getInt(mentionedIdx) != 0
                entity.mentionListString = query.getString(mentionListStringIdx)
                entity.ioType = query.getInt(ioTypeIdx)
                entity.status = query.getInt(statusIdx)
                entity.idType = query.getInt(idTypeIdx)
                entity.chatId = query.getString(chatIdIdx)
                entity.syncPoint = query.getInt(syncPointIdx)
                entity.payloadVersion = query.getInt(payloadVersionIdx)
                entity.displayTime = query.getLong(displayTimeIdx)
                entity.invisible = query.getInt(invisibleIdx) != 0
                entity.invisibleLastContent = query.getInt(invisibleLastContentIdx) != 0
                entity.readReceipt = query.getInt(readReceiptIdx)
                entity.text = query.getString(textIdx)
                entity.attributes = query.getString(attributesIdx)
                entity.groupId = query.getString(groupIdIdx)
                list.add(entity)
            }
            // The transaction is marked successful only after every row has been read; if an
            // exception is thrown earlier, endTransaction ends it without that mark.
            messageDao.__db.setTransactionSuccessful()
            return list
        } finally {
            // The cleanup order is: close the cursor, release the query, then end the transaction.
            query.close()
            acquire.release()
            messageDao.__db.endTransaction()
        }
    }

    /**
     * Kind 4 builds a visitor and every other kind builds a language entity; a null jsonData
     * throws a NullPointerException in either branch.
     */
    override fun convert(jsonData: JsonData?): Any? {
        return when (kind) {
            4 -> VisitorsListEvent.Visitor(jsonData!!)
            else -> LanguageListEvent.LanguageEntity(jsonData!!)
        }
    }

    override fun apply(t: Any): Any? {
        return when (kind) {
            // Kind 0 always yields null after casting its input.
            0 -> {
                val pending = t as List<*>?
                null
            }
            // Advances the cursor by one row and returns whether that row exists, so repeated
            // calls walk the result set until false.
            3 -> (t as Cursor).moveToNext()
            // For example, 42 becomes "42".
            8 -> (t as Int).toString()
            9 -> JsonDataItem(t as JsonData)
            else -> (t as ValueHolder<*>).value
        }
    }
}
