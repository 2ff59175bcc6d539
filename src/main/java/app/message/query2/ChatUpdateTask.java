package app.message.query2;

import androidx.room.internal.ConversationDaoImpl;
import androidx.room.internal.ConversationDao;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvovik.base.AppDatabase;

/**
 * Writes status and flag for one conversation, matching on chatId and content, in a single
 * transaction.
 */
public final class ChatUpdateTask implements DbTasks.ReceiveCallback {
  public final String chatId;
  public final String content;
  public final int status;
  public final int flag;

  public ChatUpdateTask(String chatId, String content, int status,
                        int flag) {
    this.chatId = chatId;
    this.content = content;
    this.status = status;
    this.flag = flag;
  }

  @Override
  public final void onReceive(AppDatabase db) {
    String chatId = this.chatId;
    String content = this.content;
    int status = this.status;
    int flag = this.flag;
    ConversationDao dao = db.userDao();
    // bindString needs a non-null value, so a null content is bound as the empty string.
    if (content == null) {
      content = "";
    }
    ConversationDaoImpl conversationDao = (ConversationDaoImpl) dao;
    // Blocking writes are refused while a suspending transaction is open on this thread.
    conversationDao.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = conversationDao.depthUpdate.acquire();
    statement.bindLong(1, status);
    statement.bindLong(2, flag);
    if (chatId == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, chatId);
    }
    statement.bindString(4, content);
    conversationDao.database.beginTransaction();
    // Committing only after executeUpdateDelete returns means a thrown update is rolled back when
    // endTransaction runs.
    try {
      statement.executeUpdateDelete();
      conversationDao.database.setTransactionSuccessful();
    } finally {
      conversationDao.database.endTransaction();
      conversationDao.depthUpdate.release(statement);
    }
  }
}
