package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.SharedStatement;

/**
 * Sets an absolute unread count for one chat; bind the count first, then chatId.
 */
public final class ConversationUnreadCountUpdate extends SharedStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET unreadCount = ? WHERE chatId = ?";
    }
    
    public ConversationUnreadCountUpdate(final RoomDatabase database) {
        super(database);
    }
}
