/*
 * Inserts PopularRoomEntry rows into the user table through one shared InsertUserStatement. Both
 * write methods first check they are off the main thread, then open a transaction, borrow the
 * compiled statement, bind and execute, and release the statement in a finally block. They commit
 * only when no exception escapes, because endTransaction without setTransactionSuccessful rolls
 * the work back.
 */
package androidx.room.internal;

import androidx.room.RoomDatabase;

import java.util.Iterator;
import java.util.List;

// Writes user rows, each insert running in its own transaction.
public final class UserDao implements MarkerInterface {
    public final RoomDatabase __db;
    public final InsertUserStatement __insertionAdapterOfUserEntity;

    public UserDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserEntity = new InsertUserStatement(roomDatabase);
    }

    /**
     * Writes one entry to the user table, inside a transaction that holds only that insert.
     */
    public final void insertMessages(app.entity.PopularRoomEntry popularRoomEntry) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            InsertUserStatement insertUserStatement = this.__insertionAdapterOfUserEntity;
            androidx.sqlite.db.SupportSQLiteStatement acquire = insertUserStatement.acquire();
            try {
                insertUserStatement.bind(acquire, popularRoomEntry);
                acquire.executeInsert();
            } finally {
                insertUserStatement.release(acquire);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All entries share one transaction and one statement that is rebound for each item, so if any
     * insert throws, none of the list is kept; an empty list commits without writing anything.
     */
    public final void insertAll(List<app.entity.PopularRoomEntry> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            InsertUserStatement insertUserStatement = this.__insertionAdapterOfUserEntity;
            androidx.sqlite.db.SupportSQLiteStatement acquire = insertUserStatement.acquire();
            try {
                Iterator<app.entity.PopularRoomEntry> it2 = list.iterator();
                while (it2.hasNext()) {
                    insertUserStatement.bind(acquire, it2.next());
                    acquire.executeInsert();
                }
            } finally {
                insertUserStatement.release(acquire);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
