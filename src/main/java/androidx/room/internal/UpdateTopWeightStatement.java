/*
 * A reusable Room statement that sets one conversation's topWeight, matched by chat id.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class UpdateTopWeightStatement extends SharedSQLiteStatement {
    public UpdateTopWeightStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Argument order matters: bind index 1 is topWeight and index 2 is chatId.
        return "UPDATE conversation SET topWeight = ? WHERE chatId = ?";
    }
}
