/*
 * Declares abstract access to conversation rows keyed by chat id: lookup as entity or cursor,
 * depth and last-message updates, and deletion. The static helper below never returns null.
 */
package androidx.room.internal;

import android.database.Cursor;

import com.obvovik.base.AppDatabase;

import app.entity.Conversation;
import app.dispatch.AppLogger;

public abstract class ConversationDao {
    public abstract Conversation queryByChatId(String chatId);

    public abstract Cursor queryCursor(String chatId);

    public abstract void updateDepth(String toUid, int depthLevel, int depthStatus);

    public abstract void updateLastMessage(String chatId, String lastMessageId, long lastUpdateTime);

    public abstract void deleteByChatId(String chatId);

    // Falls back to an empty conversation when the lookup fails or finds nothing.
    public static Conversation findConversation(String chatId) {
        Conversation conversation = null;
        try {
            // The lookup goes through the shared database instance's userDao rather than through
            // this class.
            conversation = AppDatabase.getInstance().userDao().queryByChatId(chatId);
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so callers cannot tell a failure from a
            // missing row.
            AppLogger.logError("call error", e, "error");
        }
        if (conversation == null) {
            conversation = new Conversation();
        }
        return conversation;
    }
}
