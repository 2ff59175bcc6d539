/*
 * Keeps one Room database per user uid, opened under a name made from that uid and upgraded
 * through schema versions 1 to 12. DatabaseHandle.create builds the database and pairs it with its
 * uid; the static HOLDER slot is where the current handle is read. Callers must put a handle into
 * HOLDER before any getInstance call, which throws while it is empty. closeDatabase closes the
 * held database under the class lock and clears HOLDER, but only when the uid matches. Each
 * Migration performs one version step, and Room chains them in order when an older file is opened.
 */
package com.obvovik.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.billingclient.api.AppLog;

import androidx.room.internal.ConversationDao;
import androidx.room.internal.MarkerInterface;
import androidx.room.internal.MessageDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import util.LogBuilder;

/**
 * The three abstract DAO accessors below have no body here; Room supplies their implementations
 * for the built database.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Both new columns are NOT NULL with DEFAULT 0, which lets SQLite add them to tables that
     * already hold rows; every existing row reads 0.
     */
    public static final Migration migration1To2 =
        new Migration(1, 2) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                db.execSQL(
                    "ALTER TABLE `conversation` ADD COLUMN `topWeight` INTEGER NOT NULL"
                        + " DEFAULT 0");
                db.execSQL(
                    "ALTER TABLE `message` ADD COLUMN `invisibleLastContent` INTEGER NOT NULL"
                        + " DEFAULT 0");
            }
        };
    public static final Migration migration2To3 =
        new Migration(2, 3) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                // mentionCount and mentioned get a 0 default, while groupId is nullable TEXT and
                // so needs no default; old rows read it as null.
                db.execSQL(
                    "ALTER TABLE `conversation` ADD COLUMN `mentionCount` INTEGER NOT NULL"
                        + " DEFAULT 0");
                db.execSQL("ALTER TABLE `conversation` ADD COLUMN `groupId` TEXT");
                db.execSQL(
                    "ALTER TABLE `message` ADD COLUMN `mentioned` INTEGER NOT NULL"
                        + " DEFAULT 0");
            }
        };

    /**
     * Rebuilds the user table instead of altering it, because SQLite's ALTER TABLE cannot redefine
     * existing columns or the primary key in place; the new table fixes uid as NOT NULL primary
     * key.
     */
    public static final Migration migration3To4 =
        new Migration(3, 4) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                // create new table
                String sql = "CREATE TABLE users_new (`uid` TEXT NOT NULL, `avatar` TEXT, `decorateIcon` TEXT, `exAvatar` TEXT, `name` TEXT, `sex` TEXT, PRIMARY KEY(`uid`))";
                db.execSQL(sql);
                // copy data to new table
                sql = "INSERT INTO users_new (uid, avatar, decorateIcon,exAvatar,name,sex) SELECT uid, avatar, decorateIcon,exAvatar,name,sex FROM user";
                // The copy must run before the drop, or the old rows are lost. A user row whose
                // uid is null fails this INSERT and aborts the step.
                db.execSQL(sql);
                // drop old table
                sql = "DROP TABLE user";
                db.execSQL(sql);
                // rename new table to old one
                sql = "ALTER TABLE users_new RENAME TO user";
                db.execSQL(sql);
            }
        };
    /**
     * Same create, copy, drop and rename rebuild as the step before, but decorateIcon and exAvatar
     * are left out of the new table, so their stored values are discarded.
     */
    public static final Migration migration4To5 =
        new Migration(4, 5) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                // create new table
                String sql = "CREATE TABLE users_new (`uid` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `sex` TEXT, PRIMARY KEY(`uid`))";
                db.execSQL(sql);
                // copy data to new table
                sql = "INSERT INTO users_new (uid, avatar,name,sex) SELECT uid, avatar, name, sex FROM user";
                db.execSQL(sql);
                // drop old table
                sql = "DROP TABLE user";
                db.execSQL(sql);
                // rename new table to old one
                sql = "ALTER TABLE users_new RENAME TO user";
                db.execSQL(sql);
            }
        };

    /**
     * Versions 5 to 10 each add conversation columns only; integer columns get DEFAULT 0 for
     * existing rows, and TEXT ones stay nullable.
     */
    public static final Migration migration5To6 =
        new Migration(5, 6) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `conversation` ADD COLUMN `newLabel` INTEGER NOT NULL DEFAULT 0";
                db.execSQL(sql);
            }
        };

    public static final Migration migration6To7 =
        new Migration(6, 7) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `conversation` ADD COLUMN `vipType` TEXT";
                db.execSQL(sql);
            }
        };

    public static final Migration migration7To8 =
        new Migration(7, 8) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `conversation` ADD COLUMN `depthStatus` INTEGER NOT NULL DEFAULT 0";
                db.execSQL(sql);
            }
        };

    public static final Migration migration8To9 =
        new Migration(8, 9) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `conversation` ADD COLUMN `depthLevel` INTEGER NOT NULL DEFAULT 0";
                db.execSQL(sql);
                // Two separate ALTER statements are needed because SQLite adds only one column per
                // ALTER TABLE.
                sql = "ALTER TABLE `conversation` ADD COLUMN `nameColor` INTEGER NOT NULL DEFAULT 0";
                db.execSQL(sql);
            }
        };

    public static final Migration migration9To10 =
        new Migration(9, 10) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `conversation` ADD COLUMN `createFrom` TEXT";
                db.execSQL(sql);
            }
        };
    /**
     * Adds two integer flags to conversation, both starting at 0 for existing rows.
     */
    public static final Migration migration10To11 =
        new Migration(10, 11) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `conversation` ADD COLUMN `targetAiFlag` INTEGER NOT NULL DEFAULT 0";
                db.execSQL(sql);
                sql = "ALTER TABLE `conversation` ADD COLUMN `targetAiOnlineFlag` INTEGER NOT NULL DEFAULT 0";
                db.execSQL(sql);

            }
        };
    /**
     * Version 12 gives message its own nullable groupId column and adds a nullable customTag to
     * conversation.
     */
    public static final Migration migration11To12 =
        new Migration(11, 12) {
            @Override
            public final void migrate(@NonNull SupportSQLiteDatabase database) {
                SupportSQLiteDatabase db =
                    (SupportSQLiteDatabase)
                        database;
                String sql = "ALTER TABLE `message` ADD COLUMN `groupId` TEXT";
                db.execSQL(sql);
                sql = "ALTER TABLE `conversation` ADD COLUMN `customTag` TEXT";
                db.execSQL(sql);

            }
        };

    /**
     * The open database for the current user, or null when none is held. It is cleared only inside
     * closeDatabase's lock, while the getInstance methods read it without locking.
     */
    public static DatabaseHandle HOLDER;

    @NonNull
    public static AppDatabase getInstance() {
        // Read once into a local so the null check and the returned database come from the same
        // handle, even if closeDatabase clears HOLDER in between.
        final DatabaseHandle holder = HOLDER;
        if (null == holder) {
            throw new IllegalStateException("database not created");
        }
        return holder.database;
    }

    @NonNull
    public static AppDatabase getInstance(String uid) {
        final DatabaseHandle holder = HOLDER;
        if (null == holder) {
            throw new IllegalStateException("database not created");
        }
        // Blocks access to another user's database: if the open one is for uid "a" and "b" is
        // asked for, the exception names both.
        if (!DatabaseHandle.isSameUid(holder, uid)) {
            throw new IllegalStateException(
                String.format("current uid is %s but request %s", holder.uid, uid));
        }
        return holder.database;
    }

    /**
     * Does nothing when no handle is held or when the held uid differs, so a late close for a
     * previous user cannot shut the current user's database.
     */
    public static void closeDatabase(String uid) {
        synchronized (AppDatabase.class) {
            final DatabaseHandle holder = HOLDER;
            if (null == holder) {
                return;
            }
            if (DatabaseHandle.isSameUid(holder, uid)) {
                // Closing happens before HOLDER is cleared, and both run under the class lock, so
                // another closeDatabase call cannot see the handle half torn down.
                DatabaseHandle.close(holder);
                HOLDER = null;
                AppLog.info("AppDatabase", "database closed %s", uid);
            }
        }
    }

    public abstract MarkerInterface conversationDao();

    public abstract ConversationDao userDao();

    public abstract MessageDao messageDao();

    /**
     * Immutable pair of a database and the uid it was opened for, used to check that a request
     * matches the open user.
     */
    public static final class DatabaseHandle {
        public final AppDatabase database;
        public final String uid;

        public DatabaseHandle(@NonNull AppDatabase database, @NonNull String uid) {
            this.database = database;
            this.uid = uid;
        }

        /**
         * Builds but does not open the database. Room opens the file lazily on first access, and
         * that is when the registered migrations run from the stored version up to the current
         * one.
         */
        public static DatabaseHandle create(Context context, String uid) {
            // The file name is built with LogBuilder.concat from the "app-db-" prefix and the uid,
            // so each user gets a separate database file.
            String dbName = LogBuilder.concat("app-db-",
                uid);
            AppDatabase database =
                Room
                    .databaseBuilder(
                        context.getApplicationContext(),
                        AppDatabase.class,
                        dbName)
                    .addMigrations(
                        migration1To2,
                        migration2To3,
                        migration3To4,
                        migration4To5,
                        migration5To6,
                        migration6To7,
                        migration7To8,
                        migration8To9,
                        migration9To10,
                        migration10To11,
                        migration11To12
                    )
                    .build();
            return new DatabaseHandle(database, uid);
        }

        /**
         * Skips a database that is already closed, so closing the same handle twice is harmless.
         */
        public static void close(DatabaseHandle holder) {
            final AppDatabase database = holder.database;
            if (database.isOpen()) {
                // The write lock is held across stopping the invalidation client and closing the
                // open helper, so nothing else holding this lock can run at the same time as the
                // close.
                // RoomDatabase.close() holds the close lock's write lock across stopping the
                // cross-instance invalidation client (at most once) and closing the open helper.
                database.close();
            }
        }

        /**
         * TextUtils.equals counts two nulls as equal and a null against a non-null uid as
         * different.
         */
        public static boolean isSameUid(DatabaseHandle holder, String uid) {
            return TextUtils.equals(holder.uid, uid);
        }
    }
}
