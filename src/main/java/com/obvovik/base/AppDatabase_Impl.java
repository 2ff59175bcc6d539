/*
 * Defines the concrete Room database for the app: it creates, validates, clears and tracks six
 * SQLite tables (sticker, sticker_package, message, user, conversation, user_kv) and hands out one
 * cached DAO object per accessor. createOpenHelper wires an anonymous RoomOpenHelper.Delegate into
 * the configured SQLite helper factory, so table creation, destructive drops, open callbacks and
 * schema checks all run through that delegate when the helper opens the file. The DAO fields are
 * shared across threads and filled lazily under the instance lock. clearAllTables and the
 * invalidation tracker both work from the same six table names, so a new table has to be added in
 * each of those places as well as in the create, drop and validate code.
 */
package com.obvovik.base;

import android.content.Context;

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.internal.ConversationDaoImpl;
import androidx.room.internal.MessageDaoImpl;
import androidx.room.internal.MessageDao;
import androidx.room.internal.UserDao;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set at most once by its accessor below; volatile lets the
     * unlocked null check in the accessor see a fully built object.
     */
    public volatile ConversationDaoImpl _conversationDao;
    public volatile MessageDaoImpl _messageDao;
    public volatile UserDao _userDao;

    /**
     * Room calls this while building the database; the returned helper owns the SQLite file and
     * invokes the delegate below on create, open and migration.
     */
    @Override // androidx.room.RoomDatabase
    public final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 12 passed to the Delegate is the schema version the helper compares with the file's
        // stored version to decide between create, migrate or plain open.
        androidx.room.RoomOpenHelper openHelper = new androidx.room.RoomOpenHelper(configuration, new androidx.room.RoomOpenHelper.Delegate(12) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.sqlite.db.SupportSQLiteDatabase _db = db;
                // Each statement uses IF NOT EXISTS, so running createAllTables against a file
                // that already holds some of these tables does not fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker` (`stickerId` INTEGER NOT NULL, `uid` TEXT NOT NULL, `ord` INTEGER NOT NULL, `url` TEXT NOT NULL, `desc` TEXT, PRIMARY KEY(`stickerId`))");
                // Sticker ids stay unique per uid; the composite index also serves lookups
                // filtered by uid.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sticker_uid_stickerId` ON `sticker` (`uid`, `stickerId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_package` (`packageId` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `authorUid` TEXT, `title` TEXT, `desc` TEXT, `fromDesc` TEXT, `status` TEXT, `cover` TEXT, `urls` TEXT, PRIMARY KEY(`packageId`))");
                // The message table's primary key is the text id, while chatId is required and
                // indexed just below for per-chat queries.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `localId` TEXT, `cid` TEXT, `senderUid` TEXT, `targetUid` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `content` TEXT, `mentionAll` INTEGER NOT NULL, `mentioned` INTEGER NOT NULL, `mentionListString` TEXT, `ioType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `idType` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `syncPoint` INTEGER NOT NULL, `payloadVersion` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, `invisible` INTEGER NOT NULL, `invisibleLastContent` INTEGER NOT NULL, `readReceipt` INTEGER NOT NULL, `text` TEXT, `attributes` TEXT, `groupId` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_chatId` ON `message` (`chatId`)");
                // localId may be NULL; SQLite lets any number of rows hold NULL in a UNIQUE index,
                // so only non-null local ids must be distinct.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_localId` ON `message` (`localId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_type` ON `message` (`type`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `sex` TEXT, PRIMARY KEY(`uid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`chatId` TEXT NOT NULL, `type` TEXT, `name` TEXT, `icon` TEXT, `toUid` TEXT, `toUserAccid` TEXT, `groupId` TEXT, `lastMessageId` TEXT, `lastUpdateTime` INTEGER NOT NULL, `topWeight` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `mentionCount` INTEGER NOT NULL, `ext` TEXT, `newLabel` INTEGER NOT NULL, `vipType` TEXT, `depthStatus` INTEGER NOT NULL, `depthLevel` INTEGER NOT NULL, `nameColor` INTEGER NOT NULL, `targetAiFlag` INTEGER NOT NULL, `targetAiOnlineFlag` INTEGER NOT NULL, `createFrom` TEXT, `customTag` TEXT, PRIMARY KEY(`chatId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // room_master_table stores the schema identity hash that RoomOpenHelper reads on
                // later opens to detect a schema that no longer matches this code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed row id keeps exactly one hash row, so re-running
                // table creation overwrites it instead of adding duplicates.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '572bf867749888a37c8b3f27688ccef3')");
            }

            // Drops the six app tables but not room_master_table, whose row createAllTables later
            // replaces.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.sqlite.db.SupportSQLiteDatabase _db = db;
                _db.execSQL("DROP TABLE IF EXISTS `sticker`");
                _db.execSQL("DROP TABLE IF EXISTS `sticker_package`");
                _db.execSQL("DROP TABLE IF EXISTS `message`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation`");
                _db.execSQL("DROP TABLE IF EXISTS `user_kv`");
                // The loop only walks the registered callbacks and throws NullPointerException if
                // an entry is null; no callback method is invoked here.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // Runs after createAllTables on a new file, giving each registered callback, in list
            // order, a chance to seed data.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any create or migration has finished.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialised and before
                // callbacks run, since both may query through the database object.
                AppDatabase_Impl.this.mDatabase = db;
                // Sets up the tracking needed to report changes to the six tables named in
                // createInvalidationTracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Removes full-text-search sync triggers before migrations run so schema changes are
            // not blocked by them.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Left empty: nothing needs to happen after a migration in this database.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            // Compares each table's expected layout with what SQLite actually holds, in the order
            // sticker, sticker_package, message, user, conversation, user_kv, and stops at the
            // first mismatch. On success the result is (true, null); on failure the message names
            // the table and its entity class and prints both descriptions, e.g. a missing desc
            // column in sticker yields "sticker(...StickerEntity).\n Expected:\n..." and later
            // tables are not checked.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The map capacity matches the column count, five here and 24 for message, so the
                // map does not resize while filled.
                HashMap<String, TableInfo.Column> _columnsSticker = new HashMap<>(5);
                // Column arguments are name, type affinity, not-null flag, primary-key position (1
                // for the key column, 0 for the rest) and a null default; each must match the
                // CREATE statement above or the comparison fails.
                _columnsSticker.put("stickerId", new TableInfo.Column("stickerId", "INTEGER", true, 1, null, 1));
                _columnsSticker.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, 1));
                _columnsSticker.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, 1));
                _columnsSticker.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsSticker.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                // No table declares foreign keys, so every foreign-key set is empty, and the file
                // must have none for equality to hold.
                HashSet<TableInfo.ForeignKey> _foreignKeysSticker = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSticker = new HashSet<>(1);
                // Index name, uniqueness and column order must all match the CREATE UNIQUE INDEX
                // statement, since TableInfo equality includes the index set.
                _indicesSticker.add(new TableInfo.Index("index_sticker_uid_stickerId", true, Arrays.asList("uid", "stickerId")));
                TableInfo _infoSticker2 = new TableInfo("sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
                // TableInfo.read builds the same kind of description from the live file by
                // querying SQLite's table and index metadata.
                TableInfo _existingSticker = TableInfo.read(db, "sticker");
                // Equality covers name, columns, foreign keys and indices together, so a changed
                // type, nullability, key position or index on any one of them fails the check.
                if (_infoSticker2.equals(_existingSticker)) {
                    HashMap<String, TableInfo.Column> _columnsStickerPackage = new HashMap<>(9);
                    _columnsStickerPackage.put("packageId", new TableInfo.Column("packageId", "INTEGER", true, 1, null, 1));
                    _columnsStickerPackage.put("ord", new TableInfo.Column("ord", "INTEGER", true, 0, null, 1));
                    _columnsStickerPackage.put("authorUid", new TableInfo.Column("authorUid", "TEXT", false, 0, null, 1));
                    _columnsStickerPackage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                    _columnsStickerPackage.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                    _columnsStickerPackage.put("fromDesc", new TableInfo.Column("fromDesc", "TEXT", false, 0, null, 1));
                    _columnsStickerPackage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                    _columnsStickerPackage.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                    _columnsStickerPackage.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysStickerPackage = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesStickerPackage = new HashSet<>(0);
                    TableInfo _infoStickerPackage2 = new TableInfo("sticker_package", _columnsStickerPackage, _foreignKeysStickerPackage, _indicesStickerPackage);
                    TableInfo _existingStickerPackage = TableInfo.read(db, "sticker_package");
                    if (_infoStickerPackage2.equals(_existingStickerPackage)) {
                        // Twenty-four columns are described here, one per column in the message
                        // CREATE statement; adding a column to one side only makes the file fail
                        // validation.
                        HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<>(24);
                        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsMessage.put("localId", new TableInfo.Column("localId", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("cid", new TableInfo.Column("cid", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("senderUid", new TableInfo.Column("senderUid", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("targetUid", new TableInfo.Column("targetUid", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("mentionAll", new TableInfo.Column("mentionAll", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("mentioned", new TableInfo.Column("mentioned", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("mentionListString", new TableInfo.Column("mentionListString", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("ioType", new TableInfo.Column("ioType", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("idType", new TableInfo.Column("idType", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, 1));
                        _columnsMessage.put("syncPoint", new TableInfo.Column("syncPoint", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("payloadVersion", new TableInfo.Column("payloadVersion", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("displayTime", new TableInfo.Column("displayTime", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("invisible", new TableInfo.Column("invisible", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("invisibleLastContent", new TableInfo.Column("invisibleLastContent", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("readReceipt", new TableInfo.Column("readReceipt", "INTEGER", true, 0, null, 1));
                        _columnsMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
                        _columnsMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<>(0);
                        // Three indices are expected: chatId and type are non-unique, localId is
                        // unique, matching the three CREATE INDEX statements.
                        HashSet<TableInfo.Index> _indicesMessage = new HashSet<>(3);
                        _indicesMessage.add(new TableInfo.Index("index_message_chatId", false, Arrays.asList("chatId")));
                        _indicesMessage.add(new TableInfo.Index("index_message_localId", true, Arrays.asList("localId")));
                        _indicesMessage.add(new TableInfo.Index("index_message_type", false, Arrays.asList("type")));
                        TableInfo _infoMessage2 = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                        TableInfo _existingMessage = TableInfo.read(db, "message");
                        // Only after message matches does the user table get checked; each nested
                        // level depends on the one before it passing.
                        if (_infoMessage2.equals(_existingMessage)) {
                            HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(4);
                            _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
                            _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                            _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                            _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
                            HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                            HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                            TableInfo _infoUser2 = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                            TableInfo _existingUser = TableInfo.read(db, "user");
                            if (_infoUser2.equals(_existingUser)) {
                                HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<>(23);
                                _columnsConversation.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 1, null, 1));
                                _columnsConversation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("toUid", new TableInfo.Column("toUid", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("toUserAccid", new TableInfo.Column("toUserAccid", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("topWeight", new TableInfo.Column("topWeight", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("mentionCount", new TableInfo.Column("mentionCount", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("newLabel", new TableInfo.Column("newLabel", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("vipType", new TableInfo.Column("vipType", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("depthStatus", new TableInfo.Column("depthStatus", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("depthLevel", new TableInfo.Column("depthLevel", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("nameColor", new TableInfo.Column("nameColor", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("targetAiFlag", new TableInfo.Column("targetAiFlag", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("targetAiOnlineFlag", new TableInfo.Column("targetAiOnlineFlag", "INTEGER", true, 0, null, 1));
                                _columnsConversation.put("createFrom", new TableInfo.Column("createFrom", "TEXT", false, 0, null, 1));
                                _columnsConversation.put("customTag", new TableInfo.Column("customTag", "TEXT", false, 0, null, 1));
                                HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<>(0);
                                HashSet<TableInfo.Index> _indicesConversation = new HashSet<>(0);
                                TableInfo _infoConversation2 = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
                                TableInfo _existingConversation = TableInfo.read(db, "conversation");
                                if (_infoConversation2.equals(_existingConversation)) {
                                    HashMap<String, TableInfo.Column> _columnsUserKv = new HashMap<>(2);
                                    _columnsUserKv.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                                    _columnsUserKv.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                                    HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<>(0);
                                    HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                                    TableInfo _infoUserKv2 = new TableInfo("user_kv", _columnsUserKv, _foreignKeys, _indices);
                                    TableInfo _existingUserKv = TableInfo.read(db, "user_kv");
                                    if (_infoUserKv2.equals(_existingUserKv)) {
                                        // Reached only when all six tables match their expected
                                        // descriptions.
                                        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
                                    }
                                    // Each failure message embeds both descriptions so the exact
                                    // differing column or index can be read from the error text.
                                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "user_kv(com.obvovik.base.entity.UserKvEntity).\n Expected:\n" + _infoUserKv2 + "\n Found:\n" + _existingUserKv);
                                }
                                return new androidx.room.RoomOpenHelper.ValidationResult(false, "conversation(com.obvovik.base.entity.ConversationEntity).\n Expected:\n" + _infoConversation2 + "\n Found:\n" + _existingConversation);
                            }
                            return new androidx.room.RoomOpenHelper.ValidationResult(false, "user(com.obvovik.base.entity.UserEntity).\n Expected:\n" + _infoUser2 + "\n Found:\n" + _existingUser);
                        }
                        return new androidx.room.RoomOpenHelper.ValidationResult(false, "message(com.obvovik.base.entity.MessageEntity).\n Expected:\n" + _infoMessage2 + "\n Found:\n" + _existingMessage);
                    }
                    return new androidx.room.RoomOpenHelper.ValidationResult(false, "sticker_package(com.obvovik.base.entity.StickerPackage).\n Expected:\n" + _infoStickerPackage2 + "\n Found:\n" + _existingStickerPackage);
                }
                // Outermost failure branch: returned when the very first table, sticker, does not
                // match.
                return new androidx.room.RoomOpenHelper.ValidationResult(false, "sticker(com.obvovik.base.entity.StickerEntity).\n Expected:\n" + _infoSticker2 + "\n Found:\n" + _existingSticker);
            }
        }, "572bf867749888a37c8b3f27688ccef3", "04d9ebc559145b4d3d91de2bc687c4dc");
        // The context and file name come from the configuration Room built; a null name gives
        // SQLite an in-memory database.
        Context context = configuration.context;
        String str = configuration.name;
        // Failing here stops the helper from being built without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured factory creates the actual helper, with the RoomOpenHelper above as its
        // callback so the delegate's create, open and validation steps run when the file is first
        // opened.
        return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openHelper).build());
    }

    /**
     * Empties every table in one transaction (RoomDatabase's abstract clearAllTables), then
     * checkpoints the WAL and vacuums outside it.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow it, because
        // the deletes and VACUUM below block.
        super.assertNotMainThread();
        // Obtaining the writable database may itself trigger the create or migration path in the
        // delegate above.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping all six deletes in one transaction means either every table is emptied or,
            // on failure, none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `sticker`");
            _db.execSQL("DELETE FROM `sticker_package`");
            _db.execSQL("DELETE FROM `message`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `conversation`");
            _db.execSQL("DELETE FROM `user_kv`");
            // Without this call endTransaction in the finally block rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not a delete threw, committing only if it was marked
            // successful.
            super.endTransaction();
            // A full WAL checkpoint writes the logged deletions back into the main file so the
            // following VACUUM can shrink it; the query cursor is closed at once because its rows
            // are not needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so when the caller holds an outer
            // transaction the file is left uncompacted rather than failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The tracker watches the six app tables so queries over them can be told when their rows
     * change.
     */
    @Override // androidx.room.RoomDatabase
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the schema defines no full-text shadow tables and no views mapping
        // onto base tables.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "sticker", "sticker_package", "message", "user", "conversation", "user_kv");
    }

    /**
     * Returns one shared DAO per database instance, creating it on first use.
     */
    @Override // com.obvovik.base.AppDatabase
    public final MessageDao messageDao() {
        MessageDao messageDao;
        // Fast path without locking; once the field is set, later calls return the same instance.
        if (this._messageDao != null) {
            return this._messageDao;
        }
        // The second null check inside the lock keeps two threads that both saw null from creating
        // two DAO objects.
        synchronized (this) {
            if (this._messageDao == null) {
                this._messageDao = new MessageDaoImpl(this);
            }
            messageDao = this._messageDao;
        }
        return messageDao;
    }

    /**
     * Same lazy, locked, create-once pattern as messageDao, backed by the _userDao field.
     */
    @Override // com.obvovik.base.AppDatabase
    public final UserDao conversationDao() {
        UserDao userDao;
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                this._userDao = new UserDao(this);
            }
            userDao = this._userDao;
        }
        return userDao;
    }

    /**
     * Same lazy, locked, create-once pattern, backed by the _conversationDao field.
     */
    @Override // com.obvovik.base.AppDatabase
    public final ConversationDaoImpl userDao() {
        ConversationDaoImpl conversationDao;
        if (this._conversationDao != null) {
            return this._conversationDao;
        }
        synchronized (this) {
            if (this._conversationDao == null) {
                this._conversationDao = new ConversationDaoImpl(this);
            }
            conversationDao = this._conversationDao;
        }
        return conversationDao;
    }
}
