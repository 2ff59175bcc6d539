/*
 * Deletes a single message row by its id. Room's deletion adapter calls bind to fill the one
 * placeholder from the entity and then runs the query.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

public final class DeleteMessageStatement extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement executorQueue, Object obj) {
        // The adapter is typed on Object, so any argument that is not a MessageEntity throws
        // ClassCastException here.
        app.entity.MessageEntity messageEntity = (app.entity.MessageEntity) obj;
        String str = messageEntity.id;
        // A null id binds SQL NULL, and id = NULL never matches, so nothing is deleted.
        if (str == null) {
            executorQueue.bindNull(1);
        } else {
            executorQueue.bindString(1, str);
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `message` WHERE `id` = ?";
    }

    public DeleteMessageStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
