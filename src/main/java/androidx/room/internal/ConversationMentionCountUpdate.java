/*
 * Shared Room statement that sets lastMessageId and lastUpdateTime by chatId and also increments
 * mentionCount inside SQL, so a row holding 2 becomes 3.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConversationMentionCountUpdate extends SharedSQLiteStatement
{
    @Override
    public String createQuery() {
        return "UPDATE conversation SET lastMessageId = ?, lastUpdateTime = ?, mentionCount = mentionCount + 1 WHERE chatId = ?";
    }
    
    public ConversationMentionCountUpdate(final RoomDatabase database) {
        super(database);
    }
}
