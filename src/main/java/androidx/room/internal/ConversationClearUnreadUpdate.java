/*
 * Holds a shared Room statement that resets unreadCount to zero on every conversation row at once,
 * because it binds no parameters and has no WHERE clause.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationClearUnreadUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET unreadCount = 0";
    }
    
    public ConversationClearUnreadUpdate(final RoomDatabase database) {
        super(database);
    }
}
