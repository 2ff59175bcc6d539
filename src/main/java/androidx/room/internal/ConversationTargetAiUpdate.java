/*
 * Shared Room statement that sets targetAiOnlineFlag from the bound value on rows matching toUid
 * and forces targetAiFlag to 1 on those same rows.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationTargetAiUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET targetAiOnlineFlag = ?, targetAiFlag = 1 WHERE toUid = ?";
    }
    
    public ConversationTargetAiUpdate(final RoomDatabase database) {
        super(database);
    }
}
