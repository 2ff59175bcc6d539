/*
 * Shared Room statement that sets newLabel on every row with the bound toUid, which can be several
 * rows rather than a single chatId.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationNewLabelUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET newLabel = ? WHERE toUid = ?";
    }
    
    public ConversationNewLabelUpdate(final RoomDatabase database) {
        super(database);
    }
}
