package app.message.query2;

import android.text.TextUtils;

import androidx.room.internal.ConversationDao;

import com.obvovik.base.AppDatabase;

import app.entity.Conversation;
import app.entity.MessageEntity;
import dbtask.DbTasks;

/**
 * Points the chat's conversation row at its newest visible message (id and display time). The
 * row is left as it is when it already names that message, unless force; notify posts the
 * conversation-list update afterwards.
 */
public final class UpdateLastMessageTask implements DbTasks.ReceiveCallback {
    public final String chatId;
    public final boolean notify;
    public final boolean force;

    public UpdateLastMessageTask(String chatId, boolean notify, boolean force) {
        this.chatId = chatId;
        this.notify = notify;
        this.force = force;
    }

    @Override
    public void onReceive(AppDatabase db) {
        ConversationDao conversations = db.userDao();
        Conversation conversation = conversations.queryByChatId(chatId);
        if (conversation == null) {
            return;
        }
        MessageEntity last = db.messageDao().getLatestVisibleMessage(chatId);
        String lastId = last == null ? null : last.id;
        if (!force && TextUtils.equals(lastId, conversation.lastMessageId)) {
            return;
        }
        long time = last == null ? conversation.lastUpdateTime : last.displayTime;
        conversations.updateLastMessage(chatId, lastId, time);
        // The row kept in memory (the list's source) follows the table.
        Conversation cached = ConversationCache.instance.getEntity(chatId);
        if (cached != null) {
            cached.lastMessageId = lastId;
            cached.lastUpdateTime = time;
        }
        if (notify) {
            ConversationManager.INSTANCE.notifyUpdated();
        }
    }
}
