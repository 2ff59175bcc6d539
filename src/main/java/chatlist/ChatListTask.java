/*
 * Holds a payload and a kind given at construction; when DbTasks hands it the database, onReceive
 * casts the payload to a list and writes it through the conversation DAO's insert adapter. Any
 * kind other than 8 does nothing.
 */
package chatlist;

import androidx.room.internal.ConversationDaoImpl;
import androidx.room.internal.ConversationInsertAdapter;

import com.obvovik.base.AppDatabase;

import java.util.List;

import dbtask.DbTasks;

/**
 * Task of ConversationData.processConversations: kind 8 saves the conversations just parsed from
 * the server into the conversation table (insert or replace by chatId), in one transaction.
 */
public final class ChatListTask implements DbTasks.ReceiveCallback {

    /**
     * The payload, a list of conversation rows for kind 8; kind picks how onReceive uses it.
     */
    private final Object target;
    private final int kind;

    public ChatListTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(AppDatabase database) {
        switch (kind) {
            case 8: {
                List conversations = (List) target;
                ConversationDaoImpl dao = (ConversationDaoImpl) database.userDao();
                // Room's check that no suspending transaction is open on this thread runs before
                // the transaction starts.
                dao.database.assertNotSuspendingTransaction();
                dao.database.beginTransaction();
                try {
                    ConversationInsertAdapter adapter = dao.insertAdapter;
                    adapter.insert(conversations);
                    // The transaction is marked successful only after the insert returns; if the
                    // insert throws, endTransaction runs without this mark and the rows are rolled
                    // back.
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                break;
            }
            // Unknown kinds leave the database untouched.
            default:
                break;
        }
    }
}
