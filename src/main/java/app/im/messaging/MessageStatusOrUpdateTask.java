package app.im.messaging;

import androidx.room.internal.MessageDaoImpl;
import app.functional.Supplier;
import message.AppMessage;
import com.obvovik.base.AppDatabase;
import com.obvovik.im.client.proxy.nim.NimProxy;
import dbtask.DbTasks;
import statement.ExecutorQueue;

import java.util.Objects;

// Used in two roles: as a supplier the fields hold the proxy and a message,
// as a database task they hold the two string arguments of the update.
public final class MessageStatusOrUpdateTask implements Supplier, DbTasks.ReceiveCallback {
  public final Object activity;
  public final Object viewBinding;

  /**
   * Field types depend on the role: a Subscribe and a AppMessage for get(), two strings for
   * execute().
   */
  public MessageStatusOrUpdateTask(Object obj, Object obj2) {
    this.activity = obj;
    this.viewBinding = obj2;
  }

  @Override
  public final Object get() {
    Subscribe subscribe = (Subscribe)this.activity;
    AppMessage chatMessage = (AppMessage)this.viewBinding;
    Objects.requireNonNull(subscribe);
    // The status string comes from the sender's converter, not from the message itself.
    return ((NimProxy)subscribe).sender.statusToString(chatMessage.status.getStatus());
  }

  @Override
  public final void onReceive(AppDatabase appDatabase) {
    String str = (String)this.activity;
    String str2 = (String)this.viewBinding;
    MessageDaoImpl messageDaoImpl = (MessageDaoImpl)appDatabase.messageDao();
    // Throws if called from a suspending transaction, so this must run on a plain database thread.
    messageDaoImpl.database.assertNotSuspendingTransaction();
    ExecutorQueue acquire = messageDaoImpl.statementCache.acquire();
    // Null arguments are bound as SQL NULL rather than the string "null".
    if (str == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, str);
    }
    if (str2 == null) {
      acquire.bindNull(2);
    } else {
      acquire.bindString(2, str2);
    }
    messageDaoImpl.database.beginTransaction();
    try {
      acquire.executeUpdate();
      messageDaoImpl.database.setTransactionSuccessful();
    } finally {
      messageDaoImpl.database.endTransaction();
      messageDaoImpl.statementCache.release(acquire);
    }
  }
}
