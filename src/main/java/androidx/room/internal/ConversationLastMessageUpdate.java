/*
 * Shared Room statement that records the latest message id and update time for rows matching
 * chatId, binding lastMessageId, then lastUpdateTime, then chatId.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationLastMessageUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET lastMessageId = ?, lastUpdateTime = ? WHERE chatId = ?";
    }
    
    public ConversationLastMessageUpdate(final RoomDatabase database) {
        super(database);
    }
}
