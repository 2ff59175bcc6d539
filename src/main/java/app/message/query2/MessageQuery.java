/*
 * Reads one page of visible messages for a chat that come strictly after a (displayTime, id)
 * position, in ascending order, and turns each row into a MessageEntity. The constructor fixes the
 * chat, the position and the page size. queryMessages binds these into a prepared statement, runs
 * it on the message DAO's database and maps every row. It always closes the cursor and releases
 * the statement afterwards. Passing the displayTime and id of the last entity returned yields the
 * following page.
 */
package app.message.query2;

import android.database.Cursor;

import com.obvovik.base.AppDatabase;

import dbtask.DbTasks;
import androidx.room.util.CursorUtil;
import androidx.room.internal.MessageDaoImpl;
import androidx.room.RoomSQLiteQuery;
import app.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Objects;

public final class MessageQuery implements DbTasks.Query {
    public final String chatId;
    /**
     * Together with lastMessageId, this marks the last row already seen. Only rows ordered after
     * this pair are returned.
     */
    public final long lastDisplayTime;
    public final String lastMessageId;
    /**
     * Bound to the SQL LIMIT. In SQLite a negative limit means no limit.
     */
    public final int pageSize;

    public MessageQuery(String chatId, long lastDisplayTime, String lastMessageId, int pageSize) {
        this.chatId = chatId;
        this.lastDisplayTime = lastDisplayTime;
        this.lastMessageId = lastMessageId;
        this.pageSize = pageSize;
    }

    /**
     * Returns an ArrayList of MessageEntity, empty when nothing matches. The database type is read
     * from the DAO's implementation, so a DAO of another class throws ClassCastException.
     */
    @Override // app.db.DbTasks.Query
    public final Object queryMessages(AppDatabase appDatabase) {
        String chatId = this.chatId;
        long lastDisplayTime = this.lastDisplayTime;
        String lastMessageId = this.lastMessageId;
        int pageSize = this.pageSize;
        MessageDaoImpl MessageRecordHolder = (MessageDaoImpl) appDatabase.messageDao();
        Objects.requireNonNull(MessageRecordHolder);
        // Keyset paging: a row qualifies if its displayTime is later than the cursor, or equal to
        // it with a greater id. With cursor (1000, "m5"), the rows (1000, "m6") and (1001, "a")
        // qualify, but (1000, "m4") does not. The 5 is the number of placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? AND invisible = 0 AND (displayTime > ? OR (displayTime = ? AND id > ?)) ORDER BY displayTime ASC, id ASC limit ?", 5);
        // A null chatId binds NULL, and "chatId = NULL" never holds in SQL, so the result is
        // empty.
        if (chatId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, chatId);
        }
        // The same time fills both placeholders, once for the strict comparison and once for the
        // tie.
        acquire.bindLong(2, lastDisplayTime);
        acquire.bindLong(3, lastDisplayTime);
        // With NULL here the tie branch never matches, so only strictly later displayTimes are
        // returned.
        if (lastMessageId == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, lastMessageId);
        }
        acquire.bindLong(5, pageSize);
        // Room's guard against running a blocking query inside a suspending transaction.
        MessageRecordHolder.__db.assertNotSuspendingTransaction();
        Cursor query = MessageRecordHolder.__db.query(acquire);
        try {
            // Columns are looked up by name once, before the loop, because SELECT * leaves their
            // positions to the table definition.
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "localId");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "cid");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "senderUid");
            int columnIndex5 = CursorUtil.getColumnIndex(query, "targetUid");
            int columnIndex6 = CursorUtil.getColumnIndex(query, "type");
            int columnIndex7 = CursorUtil.getColumnIndex(query, "time");
            int columnIndex8 = CursorUtil.getColumnIndex(query, "content");
            int columnIndex9 = CursorUtil.getColumnIndex(query, "mentionAll");
            int columnIndex10 = CursorUtil.getColumnIndex(query, "mentioned");
            int columnIndex11 = CursorUtil.getColumnIndex(query, "mentionListString");
            int columnIndex12 = CursorUtil.getColumnIndex(query, "ioType");
            int columnIndex13 = CursorUtil.getColumnIndex(query, "status");
            int columnIndex14 = CursorUtil.getColumnIndex(query, "idType");
            int columnIndex15 = CursorUtil.getColumnIndex(query, "chatId");
            int columnIndex16 = CursorUtil.getColumnIndex(query, "syncPoint");
            int columnIndex17 = CursorUtil.getColumnIndex(query, "payloadVersion");
            int columnIndex18 = CursorUtil.getColumnIndex(query, "displayTime");
            int columnIndex19 = CursorUtil.getColumnIndex(query, "invisible");
            int columnIndex20 = CursorUtil.getColumnIndex(query, "invisibleLastContent");
            int columnIndex21 = CursorUtil.getColumnIndex(query, "readReceipt");
            int columnIndex22 = CursorUtil.getColumnIndex(query, "text");
            int columnIndex23 = CursorUtil.getColumnIndex(query, "attributes");
            int columnIndex24 = CursorUtil.getColumnIndex(query, "groupId");
            // Sized to the row count so the list does not grow while filling.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.id = query.getString(columnIndex);
                messageEntity.localId = query.getString(columnIndex2);
                messageEntity.cid = query.getString(columnIndex3);
                messageEntity.senderUid = query.getString(columnIndex4);
                messageEntity.targetUid = query.getString(columnIndex5);
                messageEntity.type = query.getInt(columnIndex6);
                messageEntity.time = query.getLong(columnIndex7);
                messageEntity.content = query.getString(columnIndex8);
                // SQLite has no boolean type, so any nonzero integer maps to true.
                messageEntity.mentionAll = query.getInt(columnIndex9) != 0;
                messageEntity.mentioned = query.getInt(columnIndex10) != 0;
                messageEntity.mentionListString = query.getString(columnIndex11);
                messageEntity.ioType = query.getInt(columnIndex12);
                messageEntity.status = query.getInt(columnIndex13);
                messageEntity.idType = query.getInt(columnIndex14);
                messageEntity.chatId = query.getString(columnIndex15);
                messageEntity.syncPoint = query.getInt(columnIndex16);
                messageEntity.payloadVersion = query.getInt(columnIndex17);
                messageEntity.displayTime = query.getLong(columnIndex18);
                messageEntity.invisible = query.getInt(columnIndex19) != 0;
                messageEntity.invisibleLastContent = query.getInt(columnIndex20) != 0;
                messageEntity.readReceipt = query.getInt(columnIndex21);
                messageEntity.text = query.getString(columnIndex22);
                messageEntity.attributes = query.getString(columnIndex23);
                messageEntity.groupId = query.getString(columnIndex24);
                arrayList.add(messageEntity);
            }
            return arrayList;
        } finally {
            // This runs even when mapping throws. The cursor is closed and the statement is handed
            // back to Room's pool for reuse.
            query.close();
            acquire.release();
        }
    }
}
