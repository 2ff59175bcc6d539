package app.message.query2;

import androidx.room.internal.ConversationDaoImpl;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvovik.base.AppDatabase;

/**
 * Stores a new timestamp on the conversation matching chatId; a null chatId is bound as SQL NULL.
 */
public final class TimestampUpdateTask implements DbTasks.ReceiveCallback {
  public final String chatId;
  public final long timestamp;

  public TimestampUpdateTask(String chatId, long timestamp) {
    this.chatId = chatId;
    this.timestamp = timestamp;
  }

  @Override
  public final void onReceive(AppDatabase db) {
    String chatId = this.chatId;
    long timestamp = this.timestamp;
    ConversationDaoImpl conversationDao = (ConversationDaoImpl) db.userDao();
    conversationDao.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = conversationDao.updateTopWeightStatement.acquire();
    statement.bindLong(1, timestamp);
    if (chatId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, chatId);
    }
    // Release stays in finally so the pooled statement is returned even when the update throws.
    conversationDao.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      conversationDao.database.setTransactionSuccessful();
    } finally {
      conversationDao.database.endTransaction();
      conversationDao.updateTopWeightStatement.release(statement);
    }
  }
}
