/*
 * Sets the invisible flag to 1 on the message whose id is bound as the single parameter, leaving
 * its other columns unchanged.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MarkInvisibleStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE message SET invisible = 1 WHERE id = ?";
    }

    public MarkInvisibleStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
