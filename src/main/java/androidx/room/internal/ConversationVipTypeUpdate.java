/*
 * Shared Room statement that sets vipType on every row whose toUid equals the second bound value;
 * the first bound value is the new vipType.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationVipTypeUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET vipType = ? WHERE toUid = ?";
    }
    
    public ConversationVipTypeUpdate(final RoomDatabase database) {
        super(database);
    }
}
