/*
 * Writes a chat's invisible flag as a database update. When onReceive is called with the
 * AppDatabase, it takes a prepared statement from the DAO returned by userDao, binds 1 or 0 and
 * then the chat id, and executes the statement inside a transaction. The statement is released
 * only after the transaction ends, whether or not the update throws.
 */
package app.message.query2;

import com.obvovik.base.AppDatabase;

import androidx.room.internal.ConversationDaoImpl;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateInvisibleTask implements DbTasks.ReceiveCallback {
    public final String chatId;
    public final boolean invisible;

    @Override
    public final void onReceive(AppDatabase appDatabase) {
        String chatId = this.chatId;
        int invisibleInt = this.invisible ? 1 : 0;
        ConversationDaoImpl dao = (ConversationDaoImpl) appDatabase.userDao();
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.unreadCountUpdate.acquire();
        statement.bindLong(1, invisibleInt);
        if (chatId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, chatId);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the change back.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.unreadCountUpdate.release(statement);
        }
    }

    public UpdateInvisibleTask(String chatId, boolean invisible) {
        this.chatId = chatId;
        this.invisible = invisible;
    }
}
