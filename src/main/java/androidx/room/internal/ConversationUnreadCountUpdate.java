/*
 * Shared Room statement that overwrites unreadCount with a bound absolute value for rows matching
 * chatId, whereas the clear statement zeroes every row.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationUnreadCountUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET unreadCount = ? WHERE chatId = ?";
    }
    
    public ConversationUnreadCountUpdate(final RoomDatabase database) {
        super(database);
    }
}
