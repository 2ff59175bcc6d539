package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.SharedStatement;

/**
 * Replaces the whole ext value for one chat; bind ext first, then chatId.
 */
public final class ConversationExtUpdate extends SharedStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET ext = ? WHERE chatId = ?";
    }
    
    public ConversationExtUpdate(final RoomDatabase database) {
        super(database);
    }
}
