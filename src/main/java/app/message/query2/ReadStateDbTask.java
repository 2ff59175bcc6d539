/*
 * Runs as a database callback for one chat, sender and time. It loads that sender's messages in
 * that chat, at or before the time, whose readReceipt is not 2. It posts them to every pending
 * listener on the main handler, then runs the DAO's prepared read-receipt update with the same
 * three values. The messages are built before the update runs, so listeners get the rows as they
 * were before it. RefreshTracker supplies the lock, pending listener list and main handler shared
 * with ReadTimeUpdateTask.
 */
package app.message.query2;

import android.database.Cursor;

import com.obvovik.base.AppDatabase;

import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.internal.MessageDaoImpl;
import dbtask.DbTasks;
import dispatch.ListenerTask;
import app.entity.MessageEntity;
import listener.MessageListener;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReadStateDbTask implements DbTasks.ReceiveCallback {
    /**
     * Shared tracker: its lock guards the pending listener list, and its handler delivers results
     * to the main thread.
     */
    public final RefreshTracker chatSyncState;
    public final String chatId;
    public final String senderUid;
    /**
     * Inclusive upper bound on message time, used by both the query and the update.
     */
    public final long timestamp;

    public ReadStateDbTask(RefreshTracker chatSyncState, String chatId, String senderUid, long time) {
        this.chatSyncState = chatSyncState;
        this.chatId = chatId;
        this.senderUid = senderUid;
        this.timestamp = time;
    }

    @Override
    public final void onReceive(AppDatabase appDatabase) {
        RefreshTracker chatSyncState = this.chatSyncState;
        String chatId = this.chatId;
        String senderUid = this.senderUid;
        long time = this.timestamp;

        // Messages of this chat from the sender, up to the given time, whose read receipt is not yet 2
        MessageDaoImpl messageDao = (MessageDaoImpl) appDatabase.messageDao();
        // Three placeholders, bound in the order chat, sender, time. A null chatId or senderUid is
        // bound as NULL, and since an SQL comparison with NULL is never true, the query then
        // matches no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM message WHERE chatId = ? and senderUid = ? and readReceipt != 2 and time <= ?", 3);
        if (chatId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatId);
        }
        if (senderUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, senderUid);
        }
        query.bindLong(3, time);
        // Room's guard that this blocking call is not made inside a suspending transaction.
        messageDao.__db.assertNotSuspendingTransaction();
        Cursor cursor = messageDao.__db.query(query);
        ArrayList<MessageEntity> messages;
        try {
            // Each index is resolved by column name and throws if the column is absent, so a
            // schema mismatch fails here rather than reading the wrong column.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int senderUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUid");
            int targetUidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetUid");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int mentionAllIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionAll");
            int mentionedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentioned");
            int mentionListStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionListString");
            int ioTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ioType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int idTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "idType");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int syncPointIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncPoint");
            int payloadVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payloadVersion");
            int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayTime");
            int invisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invisible");
            int invisibleLastContentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "invisibleLastContent");
            int readReceiptIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readReceipt");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int attributesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            // Sized from the row count; a query with no matches leaves the list empty.
            messages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity message = new MessageEntity();
                message.id = cursor.getString(idIndex);
                message.localId = cursor.getString(localIdIndex);
                message.cid = cursor.getString(cidIndex);
                message.senderUid = cursor.getString(senderUidIndex);
                message.targetUid = cursor.getString(targetUidIndex);
                message.type = cursor.getInt(typeIndex);
                message.time = cursor.getLong(timeIndex);
                message.content = cursor.getString(contentIndex);
                // Boolean columns are stored as integers, and any non-zero value reads as true.
                message.mentionAll = cursor.getInt(mentionAllIndex) != 0;
                message.mentioned = cursor.getInt(mentionedIndex) != 0;
                message.mentionListString = cursor.getString(mentionListStringIndex);
                message.ioType = cursor.getInt(ioTypeIndex);
                message.status = cursor.getInt(statusIndex);
                message.idType = cursor.getInt(idTypeIndex);
                message.chatId = cursor.getString(chatIdIndex);
                message.syncPoint = cursor.getInt(syncPointIndex);
                message.payloadVersion = cursor.getInt(payloadVersionIndex);
                message.displayTime = cursor.getLong(displayTimeIndex);
                message.invisible = cursor.getInt(invisibleIndex) != 0;
                message.invisibleLastContent = cursor.getInt(invisibleLastContentIndex) != 0;
                message.readReceipt = cursor.getInt(readReceiptIndex);
                message.text = cursor.getString(textIndex);
                message.attributes = cursor.getString(attributesIndex);
                message.groupId = cursor.getString(groupIdIndex);
                messages.add(message);
            }
        } finally {
            // Runs even if mapping a row throws: the cursor is closed and the query returned to
            // Room's pool, and the exception propagates before the list is used.
            cursor.close();
            query.release();
        }

        // Listeners are skipped when nothing matched, but the update below still runs.
        if (!messages.isEmpty()) {
            // The lock keeps the pending list from changing during iteration under the same lock.
            // Listeners run later on the main handler, outside the lock.
            synchronized (chatSyncState.lock) {
                for (MessageListener listener : (ArrayList<MessageListener>) chatSyncState.pending) {
                    // Every listener gets the same list instance.
                    chatSyncState.mainHandler.post(new ListenerTask(listener, messages, 5));
                }
            }
        }

        // Apply the read-state update for the same chat, sender and time bound
        MessageDaoImpl updateDao = (MessageDaoImpl) appDatabase.messageDao();
        updateDao.__db.assertNotSuspendingTransaction();
        // The statement is borrowed from the DAO and must be released after use, which the finally
        // block does. Values are bound in the same order as the query.
        SupportSQLiteStatement statement = updateDao.markReadReceiptStatement.acquire();
        if (chatId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatId);
        }
        if (senderUid == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, senderUid);
        }
        statement.bindLong(3, time);
        // The update runs in its own transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is never reached and endTransaction rolls back.
        updateDao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            updateDao.__db.setTransactionSuccessful();
        } finally {
            updateDao.__db.endTransaction();
            updateDao.markReadReceiptStatement.release(statement);
        }
    }
}
