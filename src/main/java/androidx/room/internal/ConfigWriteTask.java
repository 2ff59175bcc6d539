/*
 * Holds a chat id and uses it in two ways. queryMessages looks rows up by that id through the user
 * DAO. onReceive runs the message DAO's shared delete-by-chat statement with the id inside a
 * transaction.
 */
package androidx.room.internal;

import com.obvovik.base.AppDatabase;

import app.message.query2.ConversationManager;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigWriteTask implements DbTasks.Query, DbTasks.ReceiveCallback {
    public ConfigWriteTask(String value) {
        this.value = value;
    }

    public final String value;
    @Override
    public final Object queryMessages(AppDatabase from) {
        String str = value;
        return from.userDao().queryByChatId(str);
    }

    @Override public final void onReceive(AppDatabase database) {
        String str = value;
        ConversationManager conversationManager = ConversationManager.INSTANCE;
        // Casts to the generated implementation to reach its database and prepared statement; any
        // other DAO implementation would throw ClassCastException.
        final MessageDaoImpl __dao = (MessageDaoImpl) database.messageDao();
        __dao.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __dao.deleteByChatStatement.acquire();
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (str == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, str);
        }
        __dao.__db.beginTransaction();
        try {
            _stmt.execute();
            __dao.__db.setTransactionSuccessful();
        } finally {
            __dao.__db.endTransaction();
            __dao.deleteByChatStatement.release(_stmt);
        }
    }
}
