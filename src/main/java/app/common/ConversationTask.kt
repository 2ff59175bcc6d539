package app.common

import androidx.room.RoomSQLiteQuery
import app.entity.Conversation
import com.obvovik.base.AppDatabase
import dbtask.DbTasks

/**
 * Reads the stored status of a conversation (kind 6; the bits ChatSendGuard and
 * ConversationManager.updateBlocked use), or null when the row is gone.
 */
class ConversationTask(private val conversation: Conversation, private val kind: Int) : DbTasks.Query {

    override fun queryMessages(db: AppDatabase): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT status FROM conversation WHERE chatId = ?", 1)
        val chatId = conversation.chatId
        if (chatId == null) query.bindNull(1) else query.bindString(1, chatId)
        val cursor = db.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }
}
