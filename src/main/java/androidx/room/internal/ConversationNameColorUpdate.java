/*
 * Shared Room statement that sets name and nameColor on rows matching both toUid and groupId; the
 * insert adapter stores nameColor as 0 or 1.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationNameColorUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET name = ?,nameColor = ? WHERE toUid = ? AND groupId = ?";
    }
    
    public ConversationNameColorUpdate(final RoomDatabase database) {
        super(database);
    }
}
