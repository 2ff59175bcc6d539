package androidx.room.internal;

import androidx.room.RoomDatabase;

import dbadapter.AvatarDecorationUpdatePush;

/**
 * Removes every message in the chat whose id is bound to the only placeholder.
 */
public final class DeleteByChatStatement extends AvatarDecorationUpdatePush {
    @Override // dbadapter.AvatarDecorationUpdatePush
    public final String createQuery() {
        return "DELETE FROM message WHERE chatId = ?";
    }

    public DeleteByChatStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
