/*
 * Runs the message DAO's shared deleteExpiredStatement for one chat id and time when the database
 * task hands over an AppDatabase, binding both values and committing the change inside a
 * transaction.
 */
package app.init2

import androidx.room.internal.MessageDaoImpl
import com.obvovik.base.AppDatabase
import dbtask.DbTasks

class ChatMessageWriter(private val chatId: String, private val time: Long) :
    DbTasks.ReceiveCallback {
    override fun onReceive(database: AppDatabase) {
        val dao = database.messageDao() as MessageDaoImpl
        dao.__db.assertNotSuspendingTransaction()
        // Runs the prepared statement bound to this chat id and time inside a transaction
        val statement = dao.deleteExpiredStatement.acquire()
        if (chatId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, chatId)
        }
        statement.bindLong(2, time)
        dao.__db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.__db.setTransactionSuccessful()
        } finally {
            // The finally block ends the transaction and releases the shared statement even when
            // the update throws, and without setTransactionSuccessful the change rolls back.
            dao.__db.endTransaction()
            dao.deleteExpiredStatement.release(statement)
        }
    }
}
