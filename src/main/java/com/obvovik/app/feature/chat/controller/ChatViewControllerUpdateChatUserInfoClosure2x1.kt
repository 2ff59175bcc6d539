/*
 * Looks up message history for the open chat in the local Room database and sets the presenter's
 * lastMessageTime from it. The controller's adapterListener supplies the chat id and the other
 * user, and the current user's uid comes from UserSession. A first query finds the current user's
 * latest message in the chat. When one exists, its time is used and a single later message from
 * the other user is loaded. Otherwise the other user's latest message whose content contains
 * rewardInfo supplies the time, or the current clock does when there is none. Every query is a
 * blocking read on the calling thread, and each cursor and pooled query is freed in a finally
 * block before the next step.
 */
package com.obvovik.app.feature.chat.controller

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import com.srain.cube.request.JsonData
import com.obvovik.base.AppDatabase
import androidx.room.internal.MessageDaoImpl
import app.entity.MessageEntity
import kotlinx.coroutines.CoroutineScope
import app.support.UserSession

/**
 * Holds only the controller and reads its adapterListener and presenter on each call. Because it
 * implements a suspend function type taking a CoroutineScope, an instance can be passed to a
 * coroutine builder as the block to run, though invoke itself calls nothing that suspends.
 */
internal class ChatViewControllerUpdateChatUserInfoClosure2x1(
    private val controller: ChatViewController
) : suspend (CoroutineScope) -> Unit {

    /**
     * Keeps all its state in locals. Its only write is to presenter.lastMessageTime, which happens
     * on every path that gets past the id guard below.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // With adapterListener null the call returns at once, and the presenter keeps whatever
        // lastMessageTime it already had.
        val intentModel = controller.adapterListener ?: return
        val chatId = intentModel.chatToken.chatId
        val user = intentModel.user
        // userUid is null when intentModel.user is null, and the guard below treats that the same
        // as an empty uid.
        val userUid = user?.uid
        val presenter = controller.presenter
        // Both ids must be present: an empty chatId or a null or empty userUid skips every query
        // and leaves lastMessageTime unchanged.
        if (chatId.isNotEmpty() && !userUid.isNullOrEmpty()) {
            // Latest message the current user sent in this chat
            val selfUid = UserSession.instance.uid
            // The DAO is cast to its generated implementation only to reach its __db database,
            // through which the raw query runs. The cast throws if messageDao returns some other
            // implementation.
            val lastSentDao = AppDatabase.getInstance().messageDao() as MessageDaoImpl
            // Takes a pooled query with two bind slots, which must be handed back through release,
            // as the finally block does. Ordering by time desc with limit 1 keeps only the newest
            // row: of the current user's messages at 500 and 900, the one at 900 is read.
            val lastSentQuery = RoomSQLiteQuery.acquire(
                "select * from message where chatId = ? and senderUid = ? order by time desc limit 1",
                2
            )
            lastSentQuery.bindString(1, chatId)
            // A null uid from UserSession is bound as SQL NULL. Since senderUid = NULL is never
            // true in SQLite, the query then returns no row and the reward fallback runs.
            if (selfUid == null) {
                lastSentQuery.bindNull(2)
            } else {
                lastSentQuery.bindString(2, selfUid)
            }
            // Room's guard against running this blocking read inside a suspending transaction; it
            // throws instead of querying in that state.
            lastSentDao.__db.assertNotSuspendingTransaction()
            // Blocking read on the calling thread. The cursor must be closed, which the finally
            // below guarantees even when column lookup or mapping throws.
            val lastSentCursor = lastSentDao.__db.query(lastSentQuery)
            val lastSent: MessageEntity? = try {
                // All column positions are resolved before any row is read. A column missing from
                // the result makes getColumnIndexOrThrow throw, and the finally still closes the
                // cursor and releases the query.
                val idColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "id")
                val localIdColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "localId")
                val cidColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "cid")
                val senderUidColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "senderUid")
                val targetUidColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "targetUid")
                val typeColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "type")
                val timeColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "time")
                val contentColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "content")
                val mentionAllColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "mentionAll")
                val mentionedColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "mentioned")
                val mentionListStringColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "mentionListString")
                val ioTypeColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "ioType")
                val statusColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "status")
                val idTypeColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "idType")
                val chatIdColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "chatId")
                val syncPointColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "syncPoint")
                val payloadVersionColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "payloadVersion")
                val displayTimeColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "displayTime")
                val invisibleColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "invisible")
                val invisibleLastContentColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "invisibleLastContent")
                val readReceiptColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "readReceipt")
                val textColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "text")
                val attributesColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "attributes")
                val groupIdColumn = CursorUtil.getColumnIndexOrThrow(lastSentCursor, "groupId")
                // moveToFirst returns false on an empty result, which yields null and sends
                // control to the fallback branch.
                if (lastSentCursor.moveToFirst()) {
                    val entity = MessageEntity()
                    entity.id = lastSentCursor.getString(idColumn)
                    entity.localId = lastSentCursor.getString(localIdColumn)
                    entity.cid = lastSentCursor.getString(cidColumn)
                    entity.senderUid = lastSentCursor.getString(senderUidColumn)
                    entity.targetUid = lastSentCursor.getString(targetUidColumn)
                    entity.type = lastSentCursor.getInt(typeColumn)
                    entity.time = lastSentCursor.getLong(timeColumn)
                    entity.content = lastSentCursor.getString(contentColumn)
                    // SQLite stores booleans as integers, so any non-zero value maps to true: 0
                    // gives false, 1 gives true.
                    entity.mentionAll = lastSentCursor.getInt(mentionAllColumn) != 0
                    entity.mentioned = lastSentCursor.getInt(mentionedColumn) != 0
                    entity.mentionListString = lastSentCursor.getString(mentionListStringColumn)
                    entity.ioType = lastSentCursor.getInt(ioTypeColumn)
                    entity.status = lastSentCursor.getInt(statusColumn)
                    entity.idType = lastSentCursor.getInt(idTypeColumn)
                    entity.chatId = lastSentCursor.getString(chatIdColumn)
                    entity.syncPoint = lastSentCursor.getInt(syncPointColumn)
                    entity.payloadVersion = lastSentCursor.getInt(payloadVersionColumn)
                    entity.displayTime = lastSentCursor.getLong(displayTimeColumn)
                    entity.invisible = lastSentCursor.getInt(invisibleColumn) != 0
                    entity.invisibleLastContent = lastSentCursor.getInt(invisibleLastContentColumn) != 0
                    entity.readReceipt = lastSentCursor.getInt(readReceiptColumn)
                    entity.text = lastSentCursor.getString(textColumn)
                    entity.attributes = lastSentCursor.getString(attributesColumn)
                    entity.groupId = lastSentCursor.getString(groupIdColumn)
                    // The entity is the value of the try expression; the finally runs after it is
                    // produced and does not change it.
                    entity
                } else {
                    null
                }
            } finally {
                // The cursor is closed before the query goes back to the pool, and the query
                // object must not be used after release.
                lastSentCursor.close()
                lastSentQuery.release()
            }
            // A null lastSent means no row matched the current user's uid in this chat.
            if (lastSent == null) {
                // Nothing sent yet: fall back to the user's latest reward message
                val rewardDao = AppDatabase.getInstance().messageDao() as MessageDaoImpl
                // Keyed on the other user's uid, unlike the first query. LIKE '%rewardInfo%' is a
                // plain substring match on the raw content text, so any content containing that
                // word matches, whether or not it appears as the JSON key.
                val rewardQuery = RoomSQLiteQuery.acquire(
                    "select * from message where chatId = ? and senderUid = ? and content like '%rewardInfo%' order by time desc limit 1",
                    2
                )
                rewardQuery.bindString(1, chatId)
                if (userUid == null) {
                    rewardQuery.bindNull(2)
                } else {
                    rewardQuery.bindString(2, userUid)
                }
                rewardDao.__db.assertNotSuspendingTransaction()
                val rewardCursor = rewardDao.__db.query(rewardQuery)
                val rewardMessage: MessageEntity? = try {
                    val idColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "id")
                    val localIdColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "localId")
                    val cidColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "cid")
                    val senderUidColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "senderUid")
                    val targetUidColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "targetUid")
                    val typeColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "type")
                    val timeColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "time")
                    val contentColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "content")
                    val mentionAllColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "mentionAll")
                    val mentionedColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "mentioned")
                    val mentionListStringColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "mentionListString")
                    val ioTypeColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "ioType")
                    val statusColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "status")
                    val idTypeColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "idType")
                    val chatIdColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "chatId")
                    val syncPointColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "syncPoint")
                    val payloadVersionColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "payloadVersion")
                    val displayTimeColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "displayTime")
                    val invisibleColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "invisible")
                    val invisibleLastContentColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "invisibleLastContent")
                    val readReceiptColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "readReceipt")
                    val textColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "text")
                    val attributesColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "attributes")
                    val groupIdColumn = CursorUtil.getColumnIndexOrThrow(rewardCursor, "groupId")
                    // Same column mapping as the first query; only the newest matching row is
                    // turned into an entity.
                    if (rewardCursor.moveToFirst()) {
                        val entity = MessageEntity()
                        entity.id = rewardCursor.getString(idColumn)
                        entity.localId = rewardCursor.getString(localIdColumn)
                        entity.cid = rewardCursor.getString(cidColumn)
                        entity.senderUid = rewardCursor.getString(senderUidColumn)
                        entity.targetUid = rewardCursor.getString(targetUidColumn)
                        entity.type = rewardCursor.getInt(typeColumn)
                        entity.time = rewardCursor.getLong(timeColumn)
                        entity.content = rewardCursor.getString(contentColumn)
                        entity.mentionAll = rewardCursor.getInt(mentionAllColumn) != 0
                        entity.mentioned = rewardCursor.getInt(mentionedColumn) != 0
                        entity.mentionListString = rewardCursor.getString(mentionListStringColumn)
                        entity.ioType = rewardCursor.getInt(ioTypeColumn)
                        entity.status = rewardCursor.getInt(statusColumn)
                        entity.idType = rewardCursor.getInt(idTypeColumn)
                        entity.chatId = rewardCursor.getString(chatIdColumn)
                        entity.syncPoint = rewardCursor.getInt(syncPointColumn)
                        entity.payloadVersion = rewardCursor.getInt(payloadVersionColumn)
                        entity.displayTime = rewardCursor.getLong(displayTimeColumn)
                        entity.invisible = rewardCursor.getInt(invisibleColumn) != 0
                        entity.invisibleLastContent = rewardCursor.getInt(invisibleLastContentColumn) != 0
                        entity.readReceipt = rewardCursor.getInt(readReceiptColumn)
                        entity.text = rewardCursor.getString(textColumn)
                        entity.attributes = rewardCursor.getString(attributesColumn)
                        entity.groupId = rewardCursor.getString(groupIdColumn)
                        entity
                    } else {
                        null
                    }
                } finally {
                    rewardCursor.close()
                    rewardQuery.release()
                }
                if (rewardMessage != null) {
                    // Parses the reward message's content and goes down through attrs to the
                    // rewardInfo object inside it.
                    val data = JsonData.create(rewardMessage.content)
                        .optJson("attrs").optJson("rewardInfo")
                    if (data.has("hasReceived")) {
                        data.optBoolean("hasReceived")
                    }
                    // The reward message's own time becomes lastMessageTime; a reward message
                    // stored with time 800 gives 800.
                    presenter.lastMessageTime = rewardMessage.time
                } else {
                    // With neither a sent message nor a reward message, the clock at call time is
                    // used, in milliseconds since the epoch.
                    presenter.lastMessageTime = System.currentTimeMillis()
                }
            } else {
                // First message from the user after the current user's last one
                val lastSentTime = lastSent.time
                // A fresh DAO handle from the same AppDatabase instance; its __db runs the query
                // directly rather than through a DAO method.
                val newerDao = AppDatabase.getInstance().messageDao() as MessageDaoImpl
                // Four bind slots: chat id, the other user's uid, the time threshold and the row
                // limit. The strict time > excludes a message stored at exactly lastSentTime.
                val newerQuery = RoomSQLiteQuery.acquire(
                    "select * from message where chatId = ? and senderUid = ? and time > ? limit ?",
                    4
                )
                newerQuery.bindString(1, chatId)
                if (userUid == null) {
                    newerQuery.bindNull(2)
                } else {
                    newerQuery.bindString(2, userUid)
                }
                // Example: with the current user's last message at 1000 and the other user's
                // messages at 900 and 1200, only the 1200 row passes time > 1000.
                newerQuery.bindLong(3, lastSentTime)
                // The limit is bound as 1, so the list built below holds zero or one entity.
                newerQuery.bindLong(4, 1L)
                newerDao.__db.assertNotSuspendingTransaction()
                val newerCursor = newerDao.__db.query(newerQuery)
                val newerMessages: ArrayList<MessageEntity> = try {
                    val idColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "id")
                    val localIdColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "localId")
                    val cidColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "cid")
                    val senderUidColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "senderUid")
                    val targetUidColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "targetUid")
                    val typeColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "type")
                    val timeColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "time")
                    val contentColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "content")
                    val mentionAllColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "mentionAll")
                    val mentionedColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "mentioned")
                    val mentionListStringColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "mentionListString")
                    val ioTypeColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "ioType")
                    val statusColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "status")
                    val idTypeColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "idType")
                    val chatIdColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "chatId")
                    val syncPointColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "syncPoint")
                    val payloadVersionColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "payloadVersion")
                    val displayTimeColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "displayTime")
                    val invisibleColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "invisible")
                    val invisibleLastContentColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "invisibleLastContent")
                    val readReceiptColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "readReceipt")
                    val textColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "text")
                    val attributesColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "attributes")
                    val groupIdColumn = CursorUtil.getColumnIndexOrThrow(newerCursor, "groupId")
                    // Pre-sized from the cursor's row count. moveToNext starts before the first
                    // row, so an empty cursor leaves the list empty.
                    val list = ArrayList<MessageEntity>(newerCursor.count)
                    while (newerCursor.moveToNext()) {
                        val entity = MessageEntity()
                        entity.id = newerCursor.getString(idColumn)
                        entity.localId = newerCursor.getString(localIdColumn)
                        entity.cid = newerCursor.getString(cidColumn)
                        entity.senderUid = newerCursor.getString(senderUidColumn)
                        entity.targetUid = newerCursor.getString(targetUidColumn)
                        entity.type = newerCursor.getInt(typeColumn)
                        entity.time = newerCursor.getLong(timeColumn)
                        entity.content = newerCursor.getString(contentColumn)
                        entity.mentionAll = newerCursor.getInt(mentionAllColumn) != 0
                        entity.mentioned = newerCursor.getInt(mentionedColumn) != 0
                        entity.mentionListString = newerCursor.getString(mentionListStringColumn)
                        entity.ioType = newerCursor.getInt(ioTypeColumn)
                        entity.status = newerCursor.getInt(statusColumn)
                        entity.idType = newerCursor.getInt(idTypeColumn)
                        entity.chatId = newerCursor.getString(chatIdColumn)
                        entity.syncPoint = newerCursor.getInt(syncPointColumn)
                        entity.payloadVersion = newerCursor.getInt(payloadVersionColumn)
                        entity.displayTime = newerCursor.getLong(displayTimeColumn)
                        entity.invisible = newerCursor.getInt(invisibleColumn) != 0
                        entity.invisibleLastContent = newerCursor.getInt(invisibleLastContentColumn) != 0
                        entity.readReceipt = newerCursor.getInt(readReceiptColumn)
                        entity.text = newerCursor.getString(textColumn)
                        entity.attributes = newerCursor.getString(attributesColumn)
                        entity.groupId = newerCursor.getString(groupIdColumn)
                        list.add(entity)
                    }
                    list
                } finally {
                    newerCursor.close()
                    newerQuery.release()
                }
                // Reduces the list to its first element, or to null when the query found nothing.
                val newerMessage: MessageEntity? = if (newerMessages.isEmpty()) null else newerMessages[0]
                // lastMessageTime takes the current user's last sent time whether or not a newer
                // message exists; in the example above it becomes 1000, not 1200.
                presenter.lastMessageTime = lastSent.time
                if (newerMessage != null) {
                    // Reads the same attrs then rewardInfo path from the newer message's content
                    // as the fallback branch does.
                    val data = JsonData.create(newerMessage.content)
                        .optJson("attrs").optJson("rewardInfo")
                    if (data.has("hasReceived")) {
                        data.optBoolean("hasReceived")
                    }
                }
            }
        }
    }
}
