package app.message.query2;

import androidx.room.internal.ConversationDaoImpl;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvovik.base.AppDatabase;

/**
 * The single int value is written to the active session time column of the matching conversation.
 */
public final class IntUpdateTask implements DbTasks.ReceiveCallback {
  public final String chatId;
  public final int value;

  public IntUpdateTask(String chatId, int value) {
    this.chatId = chatId;
    this.value = value;
  }

  @Override
  public final void onReceive(AppDatabase db) {
    String chatId = this.chatId;
    int activeSessionTime = this.value;
    ConversationDaoImpl conversationDao = (ConversationDaoImpl) db.userDao();
    conversationDao.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = conversationDao.unreadCountUpdate.acquire();
    statement.bindLong(1, activeSessionTime);
    if (chatId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, chatId);
    }
    // Begin after binding and release in finally keep the pooled statement balanced on failure.
    conversationDao.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      conversationDao.database.setTransactionSuccessful();
    } finally {
      conversationDao.database.endTransaction();
      conversationDao.unreadCountUpdate.release(statement);
    }
  }
}
