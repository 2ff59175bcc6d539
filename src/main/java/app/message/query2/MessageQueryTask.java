/*
 * Loads one page of at most 20 visible messages for a chat, newest first, that sort before a given
 * (displayTime, id) position. It runs a hand-bound SQL query directly on the Room database behind
 * the message DAO and maps each row to a MessageEntity. The constructor fixes the three query
 * inputs. queryMessages copies them into locals, binds them to the five placeholders, and reads
 * the cursor into a list. It always frees the cursor and the pooled query afterwards.
 */
package app.message.query2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.obvovik.base.AppDatabase;

import java.util.ArrayList;
import java.util.Objects;

import dbtask.DbTasks;
import app.entity.MessageEntity;

/**
 * 消息查询任务
 */
public final class MessageQueryTask implements DbTasks.Query {
    /**
     * Chat to read from, bound to placeholder 1. A null binds SQL NULL, and `chatId = NULL` is
     * never true, so the page comes back empty.
     */
    public final String chatId;

    /**
     * displayTime of the page boundary. Rows strictly earlier than it, or equal to it with a
     * smaller id, are returned.
     */
    public final long syncTime;
    /**
     * Tie-breaker id for rows sharing syncTime. If null, `id < NULL` is never true, so only rows
     * strictly earlier than syncTime match.
     */
    public final String beforeId;

    @Override
    public final Object queryMessages(AppDatabase database) {
        String chatId = this.chatId;
        long syncTime = this.syncTime;
        String beforeId = this.beforeId;

        // 游标分页查询
        androidx.room.internal.MessageDaoImpl messageRecordHolder = (androidx.room.internal.MessageDaoImpl)database.messageDao();
        Objects.requireNonNull(messageRecordHolder);

        // 取 displayTime 更早、或 displayTime 相同且 id 更小的消息，最多 20 条
        String sql = "SELECT * FROM message WHERE chatId = ? AND invisible = 0 AND (displayTime < ? OR (displayTime = ? AND id < ?)) ORDER BY displayTime DESC, id DESC LIMIT ?";

        // The argument count of 5 must equal the number of `?` placeholders in the SQL. The
        // acquired query is pooled and is released in the finally block.
        androidx.room.RoomSQLiteQuery roomSqlQuery = androidx.room.RoomSQLiteQuery.acquire(sql, 5);

        if (chatId == null) {
            roomSqlQuery.bindNull(1);
        } else {
            roomSqlQuery.bindString(1, chatId);
        }
        // The same syncTime fills both displayTime placeholders, 2 and 3, for the strict-less and
        // equal-with-smaller-id branches.
        roomSqlQuery.bindLong(2, syncTime);
        roomSqlQuery.bindLong(3, syncTime);
        if (beforeId == null) {
            roomSqlQuery.bindNull(4);
        } else {
            roomSqlQuery.bindString(4, beforeId);
        }
        // The page size is bound as the LIMIT argument rather than written into the SQL.
        roomSqlQuery.bindLong(5, 20);

        // Room check that throws instead of running this blocking query while a suspending
        // transaction is active.
        messageRecordHolder.__db.assertNotSuspendingTransaction();
        Cursor queryResult = messageRecordHolder.__db.query(roomSqlQuery);

        try {
            // Each column index is looked up once, before the row loop. A missing column throws
            // here, and the finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "localId");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "cid");
            int senderUidIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "senderUid");
            int targetUidIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "targetUid");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "type");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "time");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "content");
            int mentionAllIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "mentionAll");
            int mentionedIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "mentioned");
            int mentionListStringIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "mentionListString");
            int ioTypeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "ioType");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "status");
            int idTypeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "idType");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "chatId");
            int syncPointIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "syncPoint");
            int payloadVersionIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "payloadVersion");
            int displayTimeIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "displayTime");
            int invisibleIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "invisible");
            int invisibleLastContentIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "invisibleLastContent");
            int readReceiptIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "readReceipt");
            int textIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "text");
            int attributesIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "attributes");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(queryResult, "groupId");

            // Sized to the row count so the list need not grow while rows are added.
            ArrayList arrayList = new ArrayList(queryResult.getCount());
            while (queryResult.moveToNext()) {
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.id = queryResult.getString(idIndex);
                messageEntity.localId = queryResult.getString(localIdIndex);
                messageEntity.cid = queryResult.getString(cidIndex);
                messageEntity.senderUid = queryResult.getString(senderUidIndex);
                messageEntity.targetUid = queryResult.getString(targetUidIndex);
                messageEntity.type = queryResult.getInt(typeIndex);
                messageEntity.time = queryResult.getLong(timeIndex);
                messageEntity.content = queryResult.getString(contentIndex);
                // SQLite stores these flags as integers, and any nonzero value reads as true.
                messageEntity.mentionAll = queryResult.getInt(mentionAllIndex) != 0;
                messageEntity.mentioned = queryResult.getInt(mentionedIndex) != 0;
                messageEntity.mentionListString = queryResult.getString(mentionListStringIndex);
                messageEntity.ioType = queryResult.getInt(ioTypeIndex);
                messageEntity.status = queryResult.getInt(statusIndex);
                messageEntity.idType = queryResult.getInt(idTypeIndex);
                messageEntity.chatId = queryResult.getString(chatIdIndex);
                messageEntity.syncPoint = queryResult.getInt(syncPointIndex);
                messageEntity.payloadVersion = queryResult.getInt(payloadVersionIndex);
                messageEntity.displayTime = queryResult.getLong(displayTimeIndex);
                messageEntity.invisible = queryResult.getInt(invisibleIndex) != 0;
                messageEntity.invisibleLastContent = queryResult.getInt(invisibleLastContentIndex) != 0;
                messageEntity.readReceipt = queryResult.getInt(readReceiptIndex);
                messageEntity.text = queryResult.getString(textIndex);
                messageEntity.attributes = queryResult.getString(attributesIndex);
                messageEntity.groupId = queryResult.getString(groupIdIndex);
                arrayList.add(messageEntity);
            }


            return arrayList;
        } finally {
            // Runs on both return and exception. The cursor is closed before the query goes back
            // to Room's pool.
            queryResult.close();
            roomSqlQuery.release();
        }

    }

    public MessageQueryTask(String chatId, long syncTime, String beforeId) {
        this.chatId = chatId;
        this.syncTime = syncTime;
        this.beforeId = beforeId;
    }

}
