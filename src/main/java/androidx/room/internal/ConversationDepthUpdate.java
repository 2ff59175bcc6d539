package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.SharedStatement;

/**
 * Matches on both toUid and groupId, so a row with NULL groupId never matches.
 */
public final class ConversationDepthUpdate extends SharedStatement
{
    @Override
    public String createQuery() {
        // Bind order: depthLevel, depthStatus, toUid, groupId.
        return "UPDATE conversation SET depthLevel=?, depthStatus = ? WHERE toUid = ? AND groupId = ?";
    }
    
    public ConversationDepthUpdate(final RoomDatabase database) {
        super(database);
    }
}
