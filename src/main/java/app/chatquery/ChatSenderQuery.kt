package app.chatquery

import com.obvovik.base.AppDatabase
import dbtask.DbTasks

/**
 * Database-thread query: whether [senderUid] has sent any message in the one-to-one chat [chatId]
 * (the conversation row mapper marks such chats as "has sent message").
 */
class ChatSenderQuery(private val chatId: String?, private val senderUid: String?) : DbTasks.Query {

    override fun queryMessages(db: AppDatabase): Any {
        if (chatId == null || senderUid == null) return false
        db.openHelper.readableDatabase.query(
            "SELECT 1 FROM message WHERE chatId = ? AND senderUid = ? LIMIT 1",
            arrayOf<Any?>(chatId, senderUid)
        ).use { cursor -> return cursor.moveToFirst() }
    }
}
