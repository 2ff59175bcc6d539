/*
 * Reads and writes rows of the local conversation table for the Room database it is given. The
 * constructor builds one reusable statement holder per write, all over that one database. Each
 * write takes a statement from its holder, binds the arguments by position, runs it in a
 * transaction and hands the statement back. The two queries bind their argument the same way and
 * build Conversation rows from a cursor or return the cursor itself.
 */
package androidx.room.internal;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.entity.Conversation;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConversationDaoImpl extends ConversationDao {
    public final RoomDatabase database;
    public final ConversationInsertAdapter insertAdapter;
    public final ConversationDeleteAdapter deleteAdapter;
    public final ConversationDeleteByChatIdQuery deleteByChatIdQuery;
    public final ConversationLastMessageUpdate lastMessageUpdate;
    public final ConversationMentionCountUpdate mentionCountUpdate;
    public final ConversationUnreadCountUpdate unreadCountUpdate;
    public final ConversationClearUnreadUpdate clearUnreadUpdate;
    public final ConversationExtUpdate extUpdate;
    public final ConversationNewLabelUpdate newLabelUpdate;
    public final ConversationVipTypeUpdate vipTypeUpdate;
    public final ConversationDepthUpdate depthUpdate;
    public final ConversationNameColorUpdate nameColorUpdate;
    public final ConversationStatusUpdate statusUpdate;
    public final UpdateTopWeightStatement updateTopWeightStatement;
    public final ConversationTargetAiUpdate targetAiUpdate;

    /**
     * Every holder wraps the same database, so all writes of this object run on one connection
     * pool and share its transactions.
     */
    public ConversationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ConversationInsertAdapter(database);
        this.deleteAdapter = new ConversationDeleteAdapter(database);
        this.deleteByChatIdQuery = new ConversationDeleteByChatIdQuery(database);
        new AtomicBoolean(false);
        this.lastMessageUpdate = new ConversationLastMessageUpdate(database);
        this.mentionCountUpdate = new ConversationMentionCountUpdate(database);
        this.unreadCountUpdate = new ConversationUnreadCountUpdate(database);
        this.clearUnreadUpdate = new ConversationClearUnreadUpdate(database);
        this.extUpdate = new ConversationExtUpdate(database);
        this.newLabelUpdate = new ConversationNewLabelUpdate(database);
        this.vipTypeUpdate = new ConversationVipTypeUpdate(database);
        this.depthUpdate = new ConversationDepthUpdate(database);
        this.nameColorUpdate = new ConversationNameColorUpdate(database);
        this.statusUpdate = new ConversationStatusUpdate(database);
        this.updateTopWeightStatement = new UpdateTopWeightStatement(database);
        this.targetAiUpdate = new ConversationTargetAiUpdate(database);
    }

    

    /**
     * Binds four placeholders in order: depthLevel, depthStatus, depthLevel again and chatId; a
     * null chatId is bound as SQL NULL rather than failing.
     */
    @Override
    public final void updateDepth(String chatId, int depthLevel, int depthStatus) {
        // Room's check that this blocking write is not called from inside a suspending transaction
        // on another thread.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement store = this.statusUpdate.acquire();
        // depthLevel fills both the first and the third placeholder
        store.bindLong(1, depthLevel);
        store.bindLong(2, depthStatus);
        store.bindLong(3, depthLevel);
        if (chatId == null) {
            store.bindNull(4);
        } else {
            store.bindString(4, chatId);
        }
        // setTransactionSuccessful must come before endTransaction for the update to commit; if
        // executeUpdateDelete throws, endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            store.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Releasing in finally returns the statement to its holder even after a failure, so
            // the next call can acquire it again.
            this.database.endTransaction();
            this.statusUpdate.release(store);
        }
    }

    @Override
    public final void updateLastMessage(String chatId, String messageId, long updateTime) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement store = this.lastMessageUpdate.acquire();
        // A null messageId is stored as NULL, leaving the conversation without a last message.
        if (messageId == null) {
            store.bindNull(1);
        } else {
            store.bindString(1, messageId);
        }
        store.bindLong(2, updateTime);
        if (chatId == null) {
            store.bindNull(3);
        } else {
            store.bindString(3, chatId);
        }
        // Same commit-or-roll-back pattern as updateDepth, with the statement handed back to
        // lastMessageUpdate.
        this.database.beginTransaction();
        try {
            store.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.lastMessageUpdate.release(store);
        }
    }

    @Override
    public final Cursor queryCursor(String currentUid) {
        // Keeps a row only when toUid read as an integer is above 100000 (e.g. "100001" passes,
        // "99999" does not) and the last message was sent by someone other than currentUid.
        // Because the sender test sits in WHERE, rows whose last message has no match in the
        // message table give a NULL senderUid and are dropped.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select c.chatId, c.lastUpdateTime from conversation as c left join message as m on m.id = c.lastMessageId where cast(c.toUid as INTEGER) > 100000 and m.senderUid != ? ORDER BY c.lastUpdateTime DESC", 1);
        // A null currentUid binds NULL, and "!= NULL" is never true in SQL, so that call yields no
        // rows.
        if (currentUid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, currentUid);
        }
        return this.database.query(acquire);
    }

    @Override
    public final Conversation queryByChatId(String chatId) {
        Conversation conversation;
        // LIMIT 1 means at most one row comes back, so only the first is read below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE chatId = ? LIMIT 1", 1);
        if (chatId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chatId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(acquire);
        try {
            // Column positions are looked up by name once before reading; a missing column throws
            // instead of reading the wrong field.
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int toUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUid");
            int toUserAccidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "toUserAccid");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int lastMessageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageId");
            int lastUpdateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
            int topWeightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topWeight");
            int unreadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int mentionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionCount");
            int extIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ext");
            int newLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newLabel");
            int vipTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vipType");
            int depthStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depthStatus");
            int depthLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "depthLevel");
            int nameColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameColor");
            int targetAiFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetAiFlag");
            int targetAiOnlineFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetAiOnlineFlag");
            int createFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createFrom");
            int customTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customTag");
            // moveToFirst is false on an empty result, which is the only path that yields null.
            if (cursor.moveToFirst()) {
                Conversation row = new Conversation();
                row.chatId = cursor.getString(chatIdIndex);
                row.type = cursor.getString(typeIndex);
                row.name = cursor.getString(nameIndex);
                row.icon = cursor.getString(iconIndex);
                row.toUid = cursor.getString(toUidIndex);
                row.toUserAccid = cursor.getString(toUserAccidIndex);
                row.groupId = cursor.getString(groupIdIndex);
                row.lastMessageId = cursor.getString(lastMessageIdIndex);
                // Times and topWeight are read as longs; the counters and status as ints.
                row.lastUpdateTime = cursor.getLong(lastUpdateTimeIndex);
                row.topWeight = cursor.getLong(topWeightIndex);
                row.unreadCount = cursor.getInt(unreadCountIndex);
                row.status = cursor.getInt(statusIndex);
                row.mentionCount = cursor.getInt(mentionCountIndex);
                row.ext = cursor.getString(extIndex);
                // Boolean columns are stored as integers: any non-zero value reads as true, zero
                // as false.
                row.newLabel = cursor.getInt(newLabelIndex) != 0;
                row.vipType = cursor.getString(vipTypeIndex);
                row.depthStatus = cursor.getInt(depthStatusIndex);
                row.depthLevel = cursor.getInt(depthLevelIndex);
                row.nameColor = cursor.getInt(nameColorIndex) != 0;
                row.targetAiFlag = cursor.getInt(targetAiFlagIndex) != 0;
                row.targetAiOnlineFlag = cursor.getInt(targetAiOnlineFlagIndex) != 0;
                row.createFrom = cursor.getString(createFromIndex);
                row.customTag = cursor.getString(customTagIndex);
                conversation = row;
            } else {
                conversation = null;
            }
            return conversation;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public final void deleteByChatId(String chatId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement store = this.deleteByChatIdQuery.acquire();
        // A null chatId is bound as SQL NULL rather than throwing.
        if (chatId == null) {
            store.bindNull(1);
        } else {
            store.bindString(1, chatId);
        }
        this.database.beginTransaction();
        try {
            store.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Ending the transaction before releasing keeps the statement out of the holder until
            // its work is committed or rolled back.
            this.database.endTransaction();
            this.deleteByChatIdQuery.release(store);
        }
    }
}
