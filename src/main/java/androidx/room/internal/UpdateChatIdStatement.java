/*
 * Moves messages to another chat: parameter 1 is the new chatId, and parameter 2 is the cid that
 * selects which message rows change.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateChatIdStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE message SET chatId = ? WHERE cid = ?";
    }

    public UpdateChatIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
