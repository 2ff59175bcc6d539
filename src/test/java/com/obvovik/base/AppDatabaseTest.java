/*
 * Exercises the per-user Room database AppDatabase: opening it for a single uid, migrating files
 * from every earlier version up to 12, the DAO queries the chat code runs, and the user_kv store.
 * Each test calls open(uid), which sets AppDatabase.HOLDER before calling getInstance; tearDown
 * closes whatever HOLDER still holds. All database work goes through onDb on a single-thread
 * executor and blocks until it finishes. The migration test first writes old-version files with a
 * plain SQLiteOpenHelper, then lets Room open and migrate them.
 */
package com.obvovik.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import androidx.room.internal.ConversationDaoImpl;
import androidx.room.internal.MessageDaoImpl;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.RuntimeEnvironment;

import app.entity.Conversation;
import app.entity.MessageEntity;
import app.message.query2.ConversationManager;
import app.support.KvStore;
import app.support.UserKvRow;
import com.srain.cube.request.JsonData;
import dbtask.DbTasks;
import tasks.KvSaveTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The per-user Room database: schema v12, its migrations, the DAO queries the chat jobs use, user_kv. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppDatabaseTest {
    /**
     * MIGRATIONS[v - 1] takes the schema from version v to v + 1, so these eleven entries must
     * stay in order: makeDatabaseAt applies them by index.
     */
    private static final Migration[] MIGRATIONS = {
        AppDatabase.migration1To2, AppDatabase.migration2To3, AppDatabase.migration3To4,
        AppDatabase.migration4To5, AppDatabase.migration5To6, AppDatabase.migration6To7,
        AppDatabase.migration7To8, AppDatabase.migration8To9, AppDatabase.migration9To10,
        AppDatabase.migration10To11, AppDatabase.migration11To12,
    };

    /** Room refuses queries on the main thread: the work runs on a thread of its own, as in the app. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    /**
     * The Robolectric application, which also owns the database files the tests create and delete.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // HOLDER is already null when a test closed its own database, as the first test does.
        if (AppDatabase.HOLDER != null) {
            AppDatabase.closeDatabase(AppDatabase.HOLDER.uid);
        }
        // JUnit makes a new instance for each test, so each test gets its own executor, and
        // shutdownNow stops it.
        io.shutdownNow();
    }

    private <T> T onDb(Callable<T> work) throws Exception {
        // get blocks until the work is done; a failure on the io thread comes back as an
        // ExecutionException.
        return io.submit(work).get();
    }

    private AppDatabase open(String uid) {
        // HOLDER must be set before getInstance(uid), which serves only the uid the holder was
        // created for.
        AppDatabase.HOLDER = AppDatabase.DatabaseHandle.create(context, uid);
        return AppDatabase.getInstance(uid);
    }

    @Test
    public void opensAtVersion12AndOnlyForItsUser() throws Exception {
        AppDatabase db = open("100001");
        int version = onDb(() -> db.getOpenHelper().getWritableDatabase().getVersion());
        assertEquals(12, version);
        // The file name is "app-db-" plus the uid; makeDatabaseAt depends on this naming to put
        // old files where open will find them.
        assertEquals("app-db-100001", db.getOpenHelper().getDatabaseName());
        try {
            // With the holder made for 100001, asking for 100002 must throw IllegalStateException
            // and not hand back 100001's data.
            AppDatabase.getInstance("100002");
            throw new AssertionError("another user's database was served");
        } catch (IllegalStateException expected) {
            // the open database belongs to 100001
        }
        // Closing a uid that is not open leaves the open database alone, so getInstance() still
        // returns db.
        AppDatabase.closeDatabase("100002");
        assertEquals(db, AppDatabase.getInstance());
        // Closing the holder's own uid clears HOLDER.
        AppDatabase.closeDatabase("100001");
        assertNull(AppDatabase.HOLDER);
    }

    /** The schema of version 1: version 12 without the columns the migrations add. */
    private static void createVersion1(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE `sticker` (`stickerId` INTEGER NOT NULL, `uid` TEXT NOT NULL, `ord` INTEGER NOT NULL, `url` TEXT NOT NULL, `desc` TEXT, PRIMARY KEY(`stickerId`))");
        db.execSQL("CREATE UNIQUE INDEX `index_sticker_uid_stickerId` ON `sticker` (`uid`, `stickerId`)");
        db.execSQL("CREATE TABLE `sticker_package` (`packageId` INTEGER NOT NULL, `ord` INTEGER NOT NULL, `authorUid` TEXT, `title` TEXT, `desc` TEXT, `fromDesc` TEXT, `status` TEXT, `cover` TEXT, `urls` TEXT, PRIMARY KEY(`packageId`))");
        db.execSQL("CREATE TABLE `message` (`id` TEXT NOT NULL, `localId` TEXT, `cid` TEXT, `senderUid` TEXT, `targetUid` TEXT, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL, `content` TEXT, `mentionAll` INTEGER NOT NULL, `mentionListString` TEXT, `ioType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `idType` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `syncPoint` INTEGER NOT NULL, `payloadVersion` INTEGER NOT NULL, `displayTime` INTEGER NOT NULL, `invisible` INTEGER NOT NULL, `readReceipt` INTEGER NOT NULL, `text` TEXT, `attributes` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX `index_message_chatId` ON `message` (`chatId`)");
        db.execSQL("CREATE UNIQUE INDEX `index_message_localId` ON `message` (`localId`)");
        db.execSQL("CREATE INDEX `index_message_type` ON `message` (`type`)");
        db.execSQL("CREATE TABLE `user` (`uid` TEXT NOT NULL, `avatar` TEXT, `decorateIcon` TEXT, `exAvatar` TEXT, `name` TEXT, `sex` TEXT, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE `conversation` (`chatId` TEXT NOT NULL, `type` TEXT, `name` TEXT, `icon` TEXT, `toUid` TEXT, `toUserAccid` TEXT, `lastMessageId` TEXT, `lastUpdateTime` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `ext` TEXT, PRIMARY KEY(`chatId`))");
        db.execSQL("CREATE TABLE `user_kv` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Seed rows that every migration path must carry through unchanged: conversation c1 with
        // unreadCount 3, and user Ann.
        db.execSQL("INSERT INTO `conversation` (chatId, toUid, lastUpdateTime, unreadCount, status) VALUES ('c1', '200001', 5, 3, 0)");
        db.execSQL("INSERT INTO `user` (uid, name, sex) VALUES ('200001', 'Ann', 'f')");
    }

    /** A file at version `start`: the version-1 schema taken up to `start` by the app's own migrations. */
    private void makeDatabaseAt(String name, int start) {
        // Deleting the file first makes onCreate run, instead of opening a file left from an
        // earlier run.
        context.deleteDatabase(name);
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(name)
                .callback(new SupportSQLiteOpenHelper.Callback(start) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // Builds version 1, then applies migrations up to start; the helper stamps
                        // the file with version start. For example, start = 3 runs MIGRATIONS[0]
                        // and MIGRATIONS[1] (1 to 2, then 2 to 3).
                        createVersion1(db);
                        for (int v = 1; v < start; v++) {
                            MIGRATIONS[v - 1].migrate(db);
                        }
                    }

                    // Left empty because the file is always freshly created at version start, so
                    // no upgrade is ever needed here.
                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        // Opening forces the file to be created; closing it frees the file so Room can open it
        // next.
        helper.getWritableDatabase();
        helper.close();
    }

    @Test
    public void everyDeclaredMigrationPathReachesTheVersion12Schema() throws Exception {
        for (int start = 1; start <= 11; start++) {
            // The uids run from "30001" to "300011", so each start version gets its own file.
            String uid = "3000" + start;
            makeDatabaseAt("app-db-" + uid, start);
            AppDatabase db = open(uid);
            // Room migrates start -> 12 and then checks every table against the v12 entities.
            Conversation migrated = onDb(() -> db.userDao().queryByChatId("c1"));
            assertEquals("from v" + start, 3, migrated.unreadCount);
            assertEquals("200001", migrated.toUid);
            // depthLevel is not in the version-1 conversation table, so the migrated row is
            // expected to read 0.
            assertEquals(0, migrated.depthLevel);
            String name = onDb(() -> {
                // The user table is read with a raw query to show Ann's row survived the
                // migrations.
                try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT name FROM user WHERE uid = ?", new Object[] {"200001"})) {
                    c.moveToFirst();
                    return c.getString(0);
                }
            });
            assertEquals("Ann", name);
            // Closed before the next start version opens its own file.
            AppDatabase.closeDatabase(uid);
        }
    }

    private static MessageEntity message(String id, String chatId, long time) {
        MessageEntity m = new MessageEntity();
        m.id = id;
        // localId has a unique index, so it is derived from id to keep every inserted message
        // distinct.
        m.localId = "local-" + id;
        m.chatId = chatId;
        m.senderUid = "200001";
        m.targetUid = "100001";
        m.time = time;
        m.displayTime = time;
        m.content = "{\"text\":\"hi " + id + "\"}";
        return m;
    }

    @Test
    public void messageAndConversationQueriesOfTheChatJobs() throws Exception {
        AppDatabase db = open("100001");
        MessageDaoImpl messages = (MessageDaoImpl) db.messageDao();
        ConversationDaoImpl conversations = (ConversationDaoImpl) db.userDao();

        onDb(() -> {
            for (int i = 1; i <= 5; i++) {
                // Times run from 1000 to 5000, so m5 is the newest message of chat-a.
                messages.insertMessage(message("m" + i, "chat-a", i * 1000L));
            }
            // A message in a second chat, so the checks below can show delete-by-chat leaves other
            // chats alone.
            messages.insertMessage(message("x1", "chat-b", 9000L));
            Conversation c = new Conversation();
            c.chatId = "chat-a";
            c.toUid = "200001";
            c.lastUpdateTime = 5000L;
            conversations.insertAdapter.insert(c);
            return null;
        });

        // A page: newest first, limited.
        List<MessageEntity> page = onDb(() -> messages.getMessagesByChatId("chat-a", 3));
        assertEquals(3, page.size());
        assertEquals("m5", page.get(0).id);
        assertEquals("m3", page.get(2).id);
        assertEquals("m5", onDb(() -> messages.getLatestVisibleMessage("chat-a")).id);

        // Unread count of the conversation.
        onDb(() -> {
            // The generated statement binds unreadCount at position 1 and chatId at position 2;
            // the finally block returns it to its pool even when the update fails.
            androidx.sqlite.db.SupportSQLiteStatement st = conversations.unreadCountUpdate.acquire();
            db.beginTransaction();
            try {
                st.bindLong(1, 4);
                st.bindString(2, "chat-a");
                st.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                conversations.unreadCountUpdate.release(st);
            }
            return null;
        });
        assertEquals(4, onDb(() -> db.userDao().queryByChatId("chat-a")).getUnreadCount());
        onDb(() -> {
            // Sets lastMessageId to m5 and the update time to 6000.
            conversations.updateLastMessage("chat-a", "m5", 6000L);
            return null;
        });
        assertEquals("m5", onDb(() -> db.userDao().queryByChatId("chat-a")).lastMessageId);

        // Delete by chat: the chat's messages (the message DAO's delete-by-chat statement, as
        // ConfigWriteTask runs it) and its conversation row.
        onDb(() -> {
            // The message DAO's delete-by-chat statement binds only the chat id and is released in
            // finally, like the update above.
            androidx.sqlite.db.SupportSQLiteStatement st = messages.deleteByChatStatement.acquire();
            db.beginTransaction();
            try {
                st.bindString(1, "chat-a");
                st.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                messages.deleteByChatStatement.release(st);
            }
            db.userDao().deleteByChatId("chat-a");
            return null;
        });
        assertEquals(0, onDb(() -> messages.getMessagesByChatId("chat-a", 10)).size());
        // chat-b's single message survives the delete of chat-a.
        assertEquals(1, onDb(() -> messages.getMessagesByChatId("chat-b", 10)).size());
        assertNull(onDb(() -> db.userDao().queryByChatId("chat-a")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aReceivedRewardIsStoredOnItsOwnMessageOfTheChat() throws Exception {
        AppDatabase db = open("100001");
        MessageDaoImpl messages = (MessageDaoImpl) db.messageDao();
        // A JSON prefix with its closing braces missing: the stored content closes it with "}}}",
        // and the saved form adds hasReceived before closing it.
        String reward = "{\"text\":\"reply\",\"attrs\":{\"rewardInfo\":{\"reward\":1.5,\"desc\":\"Reply soon\",\"expiredTime\":5000";
        MessageEntity plain = message("m1", "chat-a", 1000L);
        MessageEntity rewarded = message("m2", "chat-a", 2000L);
        // Both messages carry cid 200001, the same id later passed to saveConversationFields.
        plain.cid = rewarded.cid = "200001";
        rewarded.content = reward + "}}}";
        onDb(() -> {
            messages.insertMessage(plain);
            messages.insertMessage(rewarded);
            return null;
        });

        // The content sent here differs from the stored one only by hasReceived being true.
        ConversationManager.instance.saveConversationFields(reward + ",\"hasReceived\":true}}}", "200001");
        // Newest first: index 0 is m2 (time 2000) holding the reward, and index 1 is m1, whose
        // content must be unchanged.
        List<MessageEntity> page = (List<MessageEntity>) DbTasks.query(d -> d.messageDao().getMessagesByChatId("chat-a", 10));
        assertEquals(reward + ",\"hasReceived\":true}}}", page.get(0).content);
        assertEquals(plain.content, page.get(1).content);
    }

    @Test
    public void userKvKeepsTokenInfo() throws Exception {
        open("100001");
        JsonData token = JsonData.create("{\"accessToken\":\"a-1\",\"refreshToken\":\"r-1\"}");
        onDb(() -> {
            // The save and the later load both run on the io thread, where Room queries are
            // allowed.
            new KvSaveTask(new UserKvRow("token_info", token)).run();
            return null;
        });
        KvStore store = new KvStore();
        onDb(() -> {
            store.load();
            return null;
        });
        assertEquals("a-1", store.get("token_info").optString("accessToken"));
        // The user key was never saved, so get returns an empty JsonData of length 0 rather than
        // null.
        assertEquals(0, store.get("user").length());
    }
}
