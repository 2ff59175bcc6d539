package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.AvatarDecorationUpdatePush;

/**
 * Sets chatId on every message sharing a cid; placeholder 1 is the new chatId, 2 the cid.
 */
public final class UpdateChatIdStatement extends AvatarDecorationUpdatePush {
    @Override // dbadapter.AvatarDecorationUpdatePush
    public final String createQuery() {
        return "UPDATE message SET chatId = ? WHERE cid = ?";
    }

    public UpdateChatIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
