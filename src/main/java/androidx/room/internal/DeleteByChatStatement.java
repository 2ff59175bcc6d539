/*
 * Holds a reusable SQL statement that deletes every message row whose chatId equals the single
 * bound parameter.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteByChatStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM message WHERE chatId = ?";
    }

    public DeleteByChatStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
