package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.SharedStatement;

/**
 * Sets last message and time for one chat; bind order is id, time, chatId.
 */
public final class ConversationLastMessageUpdate extends SharedStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET lastMessageId = ?, lastUpdateTime = ? WHERE chatId = ?";
    }
    
    public ConversationLastMessageUpdate(final RoomDatabase database) {
        super(database);
    }
}
