/*
 * Shared Room statement that changes only the masked bits of status for rows matching chatId and
 * leaves all other bits as they were.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationStatusUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        // Placeholders 1 and 3 take the mask and placeholder 2 the new bits. For example, status
        // 0b1010 with mask 0b0011 and value 0b0001 gives 0b1000 | 0b0001 = 0b1001.
        return "UPDATE conversation SET status = (status & ~?) | (? & ?) WHERE chatId = ?";
    }
    
    public ConversationStatusUpdate(final RoomDatabase database) {
        super(database);
    }
}
