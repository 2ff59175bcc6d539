package functional;

import androidx.room.internal.MessageDaoImpl;
import androidx.room.internal.UpdateChatIdStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvovik.base.AppDatabase;

import java.util.List;

import app.entity.Conversation;
import dbtask.DbTasks;

/**
 * Task of ConversationData.processConversations, which hands it the GROUP conversations just
 * synced. Group (team) messages are stored with the IM session id as cid (the group id) and, when
 * they arrive before their chat is known, with the placeholder chatId "temp_chat_id"
 * (ImMessageConverter); this gives every message of each group session its conversation's chatId
 * ("UPDATE message SET chatId = ? WHERE cid = ?"), in one transaction.
 */
public final class UpdateGroupChatIdsTask implements DbTasks.ReceiveCallback {

    private final List<Conversation> conversations;

    public UpdateGroupChatIdsTask(List<Conversation> conversations) {
        this.conversations = conversations;
    }

    @Override
    public void onReceive(AppDatabase database) {
        MessageDaoImpl dao = (MessageDaoImpl) database.messageDao();
        UpdateChatIdStatement update = dao.updateChatIdStatement;
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        SupportSQLiteStatement statement = update.acquire();
        try {
            for (Conversation conversation : conversations) {
                if (conversation.groupId == null || conversation.groupId.isEmpty()) {
                    continue;
                }
                statement.bindString(1, conversation.chatId);
                statement.bindString(2, conversation.groupId);
                statement.executeUpdateDelete();
            }
            dao.__db.setTransactionSuccessful();
        } finally {
            dao.__db.endTransaction();
            update.release(statement);
        }
    }
}
