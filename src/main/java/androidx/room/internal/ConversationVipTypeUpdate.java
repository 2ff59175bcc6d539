package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.SharedStatement;

/**
 * Updates vipType on every conversation with this toUid, not just one chat.
 */
public final class ConversationVipTypeUpdate extends SharedStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET vipType = ? WHERE toUid = ?";
    }
    
    public ConversationVipTypeUpdate(final RoomDatabase database) {
        super(database);
    }
}
