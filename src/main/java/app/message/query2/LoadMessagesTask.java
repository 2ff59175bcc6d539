/*
 * Loads a chat's visible messages from a (displayTime, id) position onward and maps each matching
 * row into a new MessageEntity, returning them in an ArrayList. The constructor fixes the chat id,
 * time and id, and queryMessages reads them when DbTasks calls it with the AppDatabase. It binds
 * them into a raw SQL query on the message DAO's database, maps the rows, and frees the cursor and
 * the pooled query even if mapping throws.
 */
package app.message.query2;

import android.database.Cursor;

import com.obvovik.base.AppDatabase;

import java.util.ArrayList;
import java.util.Objects;

import androidx.room.internal.MessageDaoImpl;
import dbtask.DbTasks;
import androidx.room.util.CursorUtil;
import app.entity.MessageEntity;
import androidx.room.RoomSQLiteQuery;

public final class LoadMessagesTask implements DbTasks.Query {
    /**
     * Fills the first placeholder; a null binds SQL NULL, and because chatId = NULL is never true
     * the result is then an empty list.
     */
    public final String chatId;

    /**
     * Lower bound of the position; rows with a later time always qualify, and rows with exactly
     * this time are filtered by messageId.
     */
    public final long displayTime;

    /**
     * Tie-breaker among rows whose displayTime equals displayTime; a null makes id >= NULL
     * unknown, so only strictly later rows come back.
     */
    public final String messageId;

    // Visible messages of the chat at or after the given display time and id, newest first.
    @Override
    public final Object queryMessages(AppDatabase database) {
        String chatId = this.chatId;
        long displayTime = this.displayTime;
        String messageId = this.messageId;
        // The cast reaches the generated implementation's __db field; a DAO of any other class
        // fails here with ClassCastException.
        MessageDaoImpl MessageRecordHolder = (MessageDaoImpl) database.messageDao();
        Objects.requireNonNull(MessageRecordHolder);
        // With displayTime 1000 and messageId "m5", a row at 1001 is included, a row at 1000 only
        // if its id sorts at or after "m5" as text, and a row at 999 never; 4 is the number of
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM message WHERE chatId = ? AND invisible = 0 AND (displayTime > ? OR (displayTime = ? AND id >= ?)) ORDER BY displayTime DESC, id DESC",
                4);
        if (chatId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatId);
        }
        // The same time fills placeholders 2 and 3, one for displayTime > ? and one for
        // displayTime = ?.
        query.bindLong(2, displayTime);
        query.bindLong(3, displayTime);
        if (messageId == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, messageId);
        }
        // Room throws here if a suspending transaction is open, rather than running this blocking
        // query inside it.
        MessageRecordHolder.__db.assertNotSuspendingTransaction();
        Cursor cursor = MessageRecordHolder.__db.query(query);
        ArrayList list;
        try {
            // Indices are resolved once before the loop, so each row is read by position instead
            // of by column name.
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int localIdIndex = CursorUtil.getColumnIndex(cursor, "localId");
            int cidIndex = CursorUtil.getColumnIndex(cursor, "cid");
            int senderUidIndex = CursorUtil.getColumnIndex(cursor, "senderUid");
            int targetUidIndex = CursorUtil.getColumnIndex(cursor, "targetUid");
            int typeIndex = CursorUtil.getColumnIndex(cursor, "type");
            int timeIndex = CursorUtil.getColumnIndex(cursor, "time");
            int contentIndex = CursorUtil.getColumnIndex(cursor, "content");
            int mentionAllIndex = CursorUtil.getColumnIndex(cursor, "mentionAll");
            int mentionedIndex = CursorUtil.getColumnIndex(cursor, "mentioned");
            int mentionListStringIndex = CursorUtil.getColumnIndex(cursor, "mentionListString");
            int ioTypeIndex = CursorUtil.getColumnIndex(cursor, "ioType");
            int statusIndex = CursorUtil.getColumnIndex(cursor, "status");
            int idTypeIndex = CursorUtil.getColumnIndex(cursor, "idType");
            int chatIdIndex = CursorUtil.getColumnIndex(cursor, "chatId");
            int syncPointIndex = CursorUtil.getColumnIndex(cursor, "syncPoint");
            int payloadVersionIndex = CursorUtil.getColumnIndex(cursor, "payloadVersion");
            int displayTimeIndex = CursorUtil.getColumnIndex(cursor, "displayTime");
            int invisibleIndex = CursorUtil.getColumnIndex(cursor, "invisible");
            int invisibleLastContentIndex = CursorUtil.getColumnIndex(cursor, "invisibleLastContent");
            int readReceiptIndex = CursorUtil.getColumnIndex(cursor, "readReceipt");
            int textIndex = CursorUtil.getColumnIndex(cursor, "text");
            int attributesIndex = CursorUtil.getColumnIndex(cursor, "attributes");
            int groupIdIndex = CursorUtil.getColumnIndex(cursor, "groupId");
            // The cursor's row count presizes the list; with no matching rows the loop never runs
            // and an empty list is returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity entity = new MessageEntity();
                entity.id = cursor.getString(idIndex);
                entity.localId = cursor.getString(localIdIndex);
                entity.cid = cursor.getString(cidIndex);
                entity.senderUid = cursor.getString(senderUidIndex);
                entity.targetUid = cursor.getString(targetUidIndex);
                entity.type = cursor.getInt(typeIndex);
                entity.time = cursor.getLong(timeIndex);
                entity.content = cursor.getString(contentIndex);
                // SQLite stores these flags as integers, so any nonzero value, such as 1 or 2,
                // becomes true.
                entity.mentionAll = cursor.getInt(mentionAllIndex) != 0;
                entity.mentioned = cursor.getInt(mentionedIndex) != 0;
                entity.mentionListString = cursor.getString(mentionListStringIndex);
                entity.ioType = cursor.getInt(ioTypeIndex);
                entity.status = cursor.getInt(statusIndex);
                entity.idType = cursor.getInt(idTypeIndex);
                entity.chatId = cursor.getString(chatIdIndex);
                entity.syncPoint = cursor.getInt(syncPointIndex);
                entity.payloadVersion = cursor.getInt(payloadVersionIndex);
                entity.displayTime = cursor.getLong(displayTimeIndex);
                entity.invisible = cursor.getInt(invisibleIndex) != 0;
                boolean lastContent;
                if (cursor.getInt(invisibleLastContentIndex) != 0) {
                    lastContent = true;
                } else {
                    lastContent = false;
                }
                entity.invisibleLastContent = lastContent;
                entity.readReceipt = cursor.getInt(readReceiptIndex);
                entity.text = cursor.getString(textIndex);
                entity.attributes = cursor.getString(attributesIndex);
                entity.groupId = cursor.getString(groupIdIndex);
                list.add(entity);
            }
        } finally {
            // Runs even if a getter throws, closing the cursor and handing the RoomSQLiteQuery
            // back to Room's pool, after which it must not be used.
            cursor.close();
            query.release();
        }
        // The list is returned as Object to fit the DbTasks.Query signature; callers cast it back
        // to a list of MessageEntity.
        return list;
    }

    public LoadMessagesTask(String chatId, long displayTime, String messageId) {
        this.chatId = chatId;
        this.displayTime = displayTime;
        this.messageId = messageId;
    }
}
