/*
 * Sets readReceipt to 2 on one chat's messages from one sender with time at or before the third
 * parameter, skipping rows already at 2.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class MarkReadReceiptStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE message SET readReceipt = 2 WHERE chatId = ? and senderUid = ? and readReceipt != 2 and time <= ?";
    }

    public MarkReadReceiptStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
