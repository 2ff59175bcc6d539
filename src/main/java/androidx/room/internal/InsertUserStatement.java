/*
 * Writes one PopularRoomEntry into the user table as a row of uid, avatar, name and sex, replacing
 * any row it conflicts with. bind fills placeholders 1 to 4 in the same order that createQuery
 * lists the columns, and binds SQL NULL for each null field.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

public final class InsertUserStatement extends androidx.room.EntityInsertionAdapter<Object> {
    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement executorQueue, Object obj) {
        // Objects other than a PopularRoomEntry fail this cast with ClassCastException before
        // anything is bound.
        app.entity.PopularRoomEntry popularRoomEntry = (app.entity.PopularRoomEntry) obj;
        String str = popularRoomEntry.uid;
        if (str == null) {
            executorQueue.bindNull(1);
        } else {
            executorQueue.bindString(1, str);
        }
        String str2 = popularRoomEntry.avatar;
        if (str2 == null) {
            executorQueue.bindNull(2);
        } else {
            executorQueue.bindString(2, str2);
        }
        String str3 = popularRoomEntry.name;
        if (str3 == null) {
            executorQueue.bindNull(3);
        } else {
            executorQueue.bindString(3, str3);
        }
        String str4 = popularRoomEntry.sex;
        if (str4 == null) {
            executorQueue.bindNull(4);
        } else {
            executorQueue.bindString(4, str4);
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // OR REPLACE makes a conflicting row be overwritten rather than failing the insert.
        return "INSERT OR REPLACE INTO `user` (`uid`,`avatar`,`name`,`sex`) VALUES (?,?,?,?)";
    }

    public InsertUserStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
