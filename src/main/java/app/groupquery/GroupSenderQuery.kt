package app.groupquery

import com.obvovik.base.AppDatabase
import dbtask.DbTasks

/**
 * Database-thread query: whether [senderUid] has sent any message in the group [groupId]
 * (the conversation row mapper marks such group chats as "has sent message").
 */
class GroupSenderQuery(private val groupId: String?, private val senderUid: String?) : DbTasks.Query {

    override fun queryMessages(db: AppDatabase): Any {
        if (groupId == null || senderUid == null) return false
        db.openHelper.readableDatabase.query(
            "SELECT 1 FROM message WHERE groupId = ? AND senderUid = ? LIMIT 1",
            arrayOf<Any?>(groupId, senderUid)
        ).use { cursor -> return cursor.moveToFirst() }
    }
}
