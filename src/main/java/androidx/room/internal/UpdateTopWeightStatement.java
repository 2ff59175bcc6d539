package androidx.room.internal;

import androidx.room.RoomDatabase;

import sqlsupport.AvatarDecorationUpdatePush;

public final class UpdateTopWeightStatement extends AvatarDecorationUpdatePush {
    public UpdateTopWeightStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String getSql() {
        // Placeholder 1 is the new topWeight and 2 is the chatId; bind in that order.
        return "UPDATE conversation SET topWeight = ? WHERE chatId = ?";
    }
}
