/*
 * Runs the message DAO's cached update statement directly. It binds the content and the id,
 * executes inside a transaction, and returns the statement to the cache.
 */
package app.im.messaging;

import androidx.room.internal.MessageDaoImpl;
import androidx.room.internal.UpdateContentStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvovik.base.AppDatabase;

import dbtask.DbTasks;

/**
 * Task of ConversationData.makeMessages ("Make %s message: %s to %s": old content, message id, new
 * content): replaces one stored message's content ("UPDATE message SET content = ? WHERE id = ?").
 */
public final class DatabaseWriteTask implements DbTasks.ReceiveCallback {

    private final String content;
    private final String messageId;

    public DatabaseWriteTask(String content, String messageId) {
        this.content = content;
        this.messageId = messageId;
    }

    @Override
    public void onReceive(AppDatabase database) {
        MessageDaoImpl dao = (MessageDaoImpl) database.messageDao();
        UpdateContentStatement update = dao.updateContentStatement;
        // Throws inside a suspending Room transaction, so this must run on a plain database
        // thread.
        dao.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = update.acquire();
        if (content == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, content);
        }
        // messageId has no null branch, so it must not be null.
        statement.bindString(2, messageId);
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
            update.release(statement);
        }
    }
}
