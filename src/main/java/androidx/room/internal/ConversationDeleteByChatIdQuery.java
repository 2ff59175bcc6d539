/*
 * Shared Room statement that deletes conversation rows whose chatId equals the one bound value;
 * the caller binds the key directly instead of passing an entity.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationDeleteByChatIdQuery extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "DELETE FROM conversation WHERE chatId = ?";
    }
    
    public ConversationDeleteByChatIdQuery(final RoomDatabase database) {
        super(database);
    }
}
