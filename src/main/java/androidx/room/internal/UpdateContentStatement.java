/*
 * Replaces the content column of the message with the given id; parameter 1 is the new content and
 * parameter 2 is the id.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateContentStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE message SET content = ? WHERE id = ?";
    }

    public UpdateContentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
