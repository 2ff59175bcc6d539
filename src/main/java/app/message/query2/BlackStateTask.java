package app.message.query2;

import androidx.room.internal.ConversationDaoImpl;
import androidx.room.internal.ConversationDao;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvovik.base.AppDatabase;

/**
 * Sets the black state, target uid and content of one conversation row through a pooled prepared
 * statement inside its own transaction.
 */
public final class BlackStateTask implements DbTasks.ReceiveCallback {
  public final String chatId;
  public final String content;
  public final String toUid;
  public final boolean isBlack;

  public BlackStateTask(String chatId, String content, String toUid,
                        boolean isBlack) {
    this.chatId = chatId;
    this.content = content;
    this.toUid = toUid;
    this.isBlack = isBlack;
  }

  @Override
  public final void onReceive(AppDatabase db) {
    String chatId = this.chatId;
    String content = this.content;
    String toUid = this.toUid;
    // The boolean is stored as an integer column: true binds 1, false binds 0.
    int dep = this.isBlack ? 1 : 0;
    ConversationDao dao = db.userDao();
    // Content is bound with bindString, which takes no null, so a missing value becomes the empty
    // string.
    if (content == null) {
      content = "";
    }
    ConversationDaoImpl conversationDao = (ConversationDaoImpl) dao;
    conversationDao.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = conversationDao.nameColorUpdate.acquire();
    if (toUid == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, toUid);
    }
    statement.bindLong(2, dep);
    if (chatId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, chatId);
    }
    statement.bindString(4, content);
    // The statement is released in finally after the transaction ends, so a failed update still
    // returns it to the pool.
    conversationDao.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      conversationDao.database.setTransactionSuccessful();
    } finally {
      conversationDao.database.endTransaction();
      conversationDao.nameColorUpdate.release(statement);
    }
  }
}
