/*
 * Loads up to limit messages of one chat whose invisible flag is 0, sorted by displayTime and then
 * id, both ascending, and copies each row into a MessageEntity. The constructor fixes chatId and
 * limit, and queryMessages binds them to the two placeholders of one SQL statement. It then walks
 * the cursor and collects the entities in cursor order. The cursor and the pooled query object are
 * released in a finally block, whether mapping succeeds or throws.
 */
package app.message.query2;

import android.database.Cursor;

import com.obvovik.base.AppDatabase;

import java.util.ArrayList;
import java.util.Objects;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import dbtask.DbTasks;
import androidx.room.internal.MessageDaoImpl;
import app.entity.MessageEntity;

/**
 * Loads the visible messages of a chat, ordered by display time and id, up to a limit.
 */
public final class MessageListLoader implements DbTasks.Query {
    /**
     * Bound to the first placeholder; a null id is bound as SQL NULL, and since chatId = NULL
     * never matches in SQL, the result is then an empty list.
     */
    public final String chatId;
    /**
     * Bound to the LIMIT placeholder as a long; in SQLite a limit of 0 returns no rows and a
     * negative limit returns all matching rows.
     */
    public final int limit;

    public MessageListLoader(String chatId, int limit) {
        this.chatId = chatId;
        this.limit = limit;
    }

    /**
     * Returns an ArrayList of MessageEntity in the query's order, so the earliest displayTime
     * comes first and ties are broken by id.
     */
    @Override
    public final Object queryMessages(AppDatabase db) {
        String chatId = this.chatId;
        int i = this.limit;
        // The cast exposes the DAO's __db field; a DAO of another class makes it throw
        // ClassCastException.
        MessageDaoImpl messageDaoImpl = (MessageDaoImpl) db.messageDao();
        Objects.requireNonNull(messageDaoImpl);
        // The argument count 2 must match the two question marks, and the pooled object acquired
        // here is handed back by release in the finally block.
        RoomSQLiteQuery room_sql_query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? AND invisible = 0 ORDER BY displayTime ASC, id ASC limit ?", 2);
        if (chatId == null) {
            room_sql_query.bindNull(1);
        } else {
            room_sql_query.bindString(1, chatId);
        }
        room_sql_query.bindLong(2, i);
        // Room's guard that this blocking query does not run inside a suspending transaction.
        messageDaoImpl.__db.assertNotSuspendingTransaction();
        Cursor query = messageDaoImpl.__db.query(room_sql_query);
        try {
            // Indexes are resolved once by name before the loop, so the column order of SELECT *
            // does not matter; a missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "localId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "cid");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "senderUid");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "targetUid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "mentionAll");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "mentioned");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "mentionListString");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "ioType");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "idType");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "syncPoint");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "payloadVersion");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "displayTime");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "invisible");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "invisibleLastContent");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "readReceipt");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "attributes");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "groupId");
            // Presized from the row count, which is at most limit when limit is positive.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                MessageEntity messageEntity = new MessageEntity();
                messageEntity.id = query.getString(columnIndexOrThrow);
                messageEntity.localId = query.getString(columnIndexOrThrow2);
                messageEntity.cid = query.getString(columnIndexOrThrow3);
                messageEntity.senderUid = query.getString(columnIndexOrThrow4);
                messageEntity.targetUid = query.getString(columnIndexOrThrow5);
                messageEntity.type = query.getInt(columnIndexOrThrow6);
                messageEntity.time = query.getLong(columnIndexOrThrow7);
                messageEntity.content = query.getString(columnIndexOrThrow8);
                // Booleans are stored as integers: 0 maps to false and any other value, such as 1,
                // to true.
                messageEntity.mentionAll = query.getInt(columnIndexOrThrow9) != 0;
                messageEntity.mentioned = query.getInt(columnIndexOrThrow10) != 0;
                messageEntity.mentionListString = query.getString(columnIndexOrThrow11);
                messageEntity.ioType = query.getInt(columnIndexOrThrow12);
                messageEntity.status = query.getInt(columnIndexOrThrow13);
                messageEntity.idType = query.getInt(columnIndexOrThrow14);
                messageEntity.chatId = query.getString(columnIndexOrThrow15);
                messageEntity.syncPoint = query.getInt(columnIndexOrThrow16);
                messageEntity.payloadVersion = query.getInt(columnIndexOrThrow17);
                messageEntity.displayTime = query.getLong(columnIndexOrThrow18);
                // Always false here, because the WHERE clause only selects rows whose invisible
                // value is 0.
                messageEntity.invisible = query.getInt(columnIndexOrThrow19) != 0;
                messageEntity.invisibleLastContent = query.getInt(columnIndexOrThrow20) != 0;
                messageEntity.readReceipt = query.getInt(columnIndexOrThrow21);
                messageEntity.text = query.getString(columnIndexOrThrow22);
                messageEntity.attributes = query.getString(columnIndexOrThrow23);
                messageEntity.groupId = query.getString(columnIndexOrThrow24);
                arrayList.add(messageEntity);
            }
            return arrayList;
        } finally {
            // Closing the cursor before releasing the query object frees both even when a column
            // lookup or a read throws.
            query.close();
            room_sql_query.release();
        }
    }
}
