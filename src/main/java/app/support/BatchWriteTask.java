/*
 * Applies a batch of entities to the database when DbTasks hands it an AppDatabase, with kind
 * choosing the operation. Kind 0 passes the whole list to insertAll on the DAO returned by
 * conversationDao(). Any other kind deletes the entities one at a time through the delete adapter
 * of the DAO returned by userDao(), all inside a single transaction.
 */
package app.support;

import com.obvovik.base.AppDatabase;
import app.message.query2.ConversationManager;
import androidx.room.internal.ConversationDaoImpl;
import androidx.room.internal.ConversationDeleteAdapter;
import androidx.room.internal.UserDao;
import dbtask.DbTasks;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class BatchWriteTask implements DbTasks.ReceiveCallback {
   public final int kind;
   public final List items;

   public BatchWriteTask(List items, int kind) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final void onReceive(AppDatabase database) {
      switch(this.kind) {
         case 0:
            List list = this.items;
            ((UserDao)database.conversationDao()).insertAll(list);
            return;
         default:
            Iterable entities = this.items;
            ConversationManager manager = ConversationManager.INSTANCE;
            ConversationDaoImpl conversationDao = (ConversationDaoImpl)database.userDao();
            // The guard runs before beginTransaction, so a failing assertion leaves no transaction
            // open.
            conversationDao.database.assertNotSuspendingTransaction();
            conversationDao.database.beginTransaction();

            try {
               ConversationDeleteAdapter adapter = conversationDao.deleteAdapter;
               // One compiled statement is acquired and rebound for each entity, and the finally
               // hands it back to the adapter even when a delete throws.
               SupportSQLiteStatement statement = adapter.acquire();

               try {
                  for (Object entity : entities) {
                     adapter.bind(statement, entity);
                     statement.executeUpdateDelete();
                  }
               } finally {
                  adapter.release(statement);
               }

               // Reached only when every delete succeeded. If one throws, endTransaction runs
               // without this mark and the whole batch is rolled back.
               conversationDao.database.setTransactionSuccessful();
            } finally {
               conversationDao.database.endTransaction();
            }

            return;
      }
   }
}
