/*
 * Deletes one chat's old messages: parameter 1 is the chatId and parameter 2 the time cutoff, and
 * rows with time exactly equal to the cutoff are kept.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteExpiredStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM message WHERE chatId = ? AND time < ?";
    }

    public DeleteExpiredStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
