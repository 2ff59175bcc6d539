package app.recall

import com.obvovik.base.AppDatabase
import dbtask.DbTasks
import message.AppMessage

/**
 * Database step of taking a message out of a chat (recalled by its sender or removed): deletes the
 * stored row. A failure is appended to [log], the step report the recall handler writes.
 */
class CallbackHolder(private val message: AppMessage, private val log: StringBuilder) : DbTasks.ReceiveCallback {

    override fun onReceive(db: AppDatabase) {
        try {
            db.messageDao().deleteMessages(message.toEntity())
        } catch (e: Exception) {
            if (log.isNotEmpty()) {
                log.append(";")
            }
            log.append("failed remove message from db, error: ${e.message}")
        }
    }
}
