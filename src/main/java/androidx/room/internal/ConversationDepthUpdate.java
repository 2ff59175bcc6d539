/*
 * Shared Room statement that sets depthLevel and depthStatus on rows matching both toUid and
 * groupId; callers bind the four placeholders in that left-to-right order.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationDepthUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET depthLevel=?, depthStatus = ? WHERE toUid = ? AND groupId = ?";
    }
    
    public ConversationDepthUpdate(final RoomDatabase database) {
        super(database);
    }
}
