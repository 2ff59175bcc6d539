/*
 * Fetches one page of a chat's visible messages that are older than a position given by a display
 * time and a message id. The constructor fixes the chat, the position and the page size, and
 * queryMessages binds them into a Room SQL query, maps each row to a MessageEntity and returns the
 * list. Passing the displayTime and id of the oldest message in one page as the position yields
 * the next older page.
 */
package app.message.query2;

import android.database.Cursor;

import com.obvovik.base.AppDatabase;

import java.util.ArrayList;
import java.util.Objects;

import androidx.room.internal.MessageDaoImpl;
import androidx.room.RoomSQLiteQuery;
import dbtask.DbTasks;
import androidx.room.util.CursorUtil;
import app.entity.MessageEntity;

public final class MessagePageQuery implements DbTasks.Query {
    public final String chatId;
    public final long displayTime;
    /**
     * Tie-breaker within equal display times: among messages sharing displayTime, only those whose
     * id sorts below this one are returned.
     */
    public final String lastId;
    public final int limit;

    // Loads the page of visible messages that come before (displayTime, lastId), newest first.
    @Override
    public final Object queryMessages(AppDatabase provider) {
        String chatIdArg = this.chatId;
        long timeArg = this.displayTime;
        String lastIdArg = this.lastId;
        int limitArg = this.limit;
        MessageDaoImpl messageDao = (MessageDaoImpl) provider.messageDao();
        Objects.requireNonNull(messageDao);
        // The filter mirrors the ORDER BY keys, so rows with equal times are neither repeated nor
        // skipped between pages. For example, rows (100,"b"), (100,"a"), (99,"z") with position
        // (100,"b") and limit 2 return (100,"a") then (99,"z"). The 5 is the placeholder count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? AND invisible = 0 AND (displayTime < ? OR (displayTime = ? AND id < ?)) ORDER BY displayTime DESC, id DESC limit ?", 5);
        // A null chatId binds NULL, and "chatId = NULL" is never true in SQL, so the page comes
        // back empty.
        if (chatIdArg == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, chatIdArg);
        }
        // Placeholders 2 and 3 both carry the same time, one for the strict comparison and one for
        // the tie check.
        query.bindLong(2, timeArg);
        query.bindLong(3, timeArg);
        // With a null lastId the tie branch never matches, so only messages with a strictly
        // earlier displayTime are returned.
        if (lastIdArg == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, lastIdArg);
        }
        // SQLite returns no rows for a limit of 0 and treats a negative limit as no limit.
        query.bindLong(5, limitArg);
        messageDao.__db.assertNotSuspendingTransaction();
        Cursor cursor = messageDao.__db.query(query);
        try {
            // Column positions are resolved once by name before the loop; a missing column throws
            // here rather than inside the loop.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int localId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int cid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int senderUid = CursorUtil.getColumnIndexOrThrow(cursor, "senderUid");
            int targetUid = CursorUtil.getColumnIndexOrThrow(cursor, "targetUid");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int mentionAll = CursorUtil.getColumnIndexOrThrow(cursor, "mentionAll");
            int mentioned = CursorUtil.getColumnIndexOrThrow(cursor, "mentioned");
            int mentionListString = CursorUtil.getColumnIndexOrThrow(cursor, "mentionListString");
            int ioType = CursorUtil.getColumnIndexOrThrow(cursor, "ioType");
            int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int idType = CursorUtil.getColumnIndexOrThrow(cursor, "idType");
            int chatId2 = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int syncPoint = CursorUtil.getColumnIndexOrThrow(cursor, "syncPoint");
            int payloadVersion = CursorUtil.getColumnIndexOrThrow(cursor, "payloadVersion");
            int displayTime = CursorUtil.getColumnIndexOrThrow(cursor, "displayTime");
            int invisible = CursorUtil.getColumnIndexOrThrow(cursor, "invisible");
            int invisibleLastContent = CursorUtil.getColumnIndexOrThrow(cursor, "invisibleLastContent");
            int readReceipt = CursorUtil.getColumnIndexOrThrow(cursor, "readReceipt");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int attributes = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
            int groupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            // The list is sized from the row count so it does not grow while being filled.
            ArrayList records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity message = new MessageEntity();
                message.id = cursor.getString(idIndex);
                message.localId = cursor.getString(localId);
                message.cid = cursor.getString(cid);
                message.senderUid = cursor.getString(senderUid);
                message.targetUid = cursor.getString(targetUid);
                message.type = cursor.getInt(type);
                message.time = cursor.getLong(time);
                message.content = cursor.getString(content);
                // Boolean columns are stored as integers, and any nonzero value reads as true.
                message.mentionAll = cursor.getInt(mentionAll) != 0;
                message.mentioned = cursor.getInt(mentioned) != 0;
                message.mentionListString = cursor.getString(mentionListString);
                message.ioType = cursor.getInt(ioType);
                message.status = cursor.getInt(status);
                message.idType = cursor.getInt(idType);
                message.chatId = cursor.getString(chatId2);
                message.syncPoint = cursor.getInt(syncPoint);
                message.payloadVersion = cursor.getInt(payloadVersion);
                message.displayTime = cursor.getLong(displayTime);
                message.invisible = cursor.getInt(invisible) != 0;
                message.invisibleLastContent = cursor.getInt(invisibleLastContent) != 0;
                message.readReceipt = cursor.getInt(readReceipt);
                message.text = cursor.getString(text);
                message.attributes = cursor.getString(attributes);
                message.groupId = cursor.getString(groupId);
                records.add(message);
            }
            return records;
        } finally {
            // Closing the cursor and releasing the query run even if mapping throws; the released
            // query must not be reused.
            cursor.close();
            query.release();
        }
    }

    /**
     * Only stores the arguments; nothing touches the database until queryMessages is called.
     */
    public MessagePageQuery(String chatId, long displayTime, String lastId, int limit) {
        this.chatId = chatId;
        this.displayTime = displayTime;
        this.lastId = lastId;
        this.limit = limit;
    }
}
