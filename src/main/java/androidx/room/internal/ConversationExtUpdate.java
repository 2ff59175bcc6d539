/*
 * Shared Room statement that replaces ext on rows matching chatId; placeholder 1 takes the new ext
 * value and placeholder 2 the key.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationExtUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET ext = ? WHERE chatId = ?";
    }
    
    public ConversationExtUpdate(final RoomDatabase database) {
        super(database);
    }
}
