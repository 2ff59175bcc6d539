/*
 * Runs one blocking Room query and turns the rows into MessageEntity objects. The constructor
 * stores the chat and content filters, and queryMessages binds them to the query's two
 * placeholders. It then reads the cursor and releases both the cursor and the query when it
 * finishes.
 */
package com.google.firebase.remoteconfig.internal;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.internal.MessageDaoImpl;
import androidx.room.util.CursorUtil;

import com.obvovik.base.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.entity.MessageEntity;
import dbtask.DbTasks;

/**
 * Query of ConversationData.makeMessages: the stored messages of one chat whose content is the
 * given content (id, chatId, cid and content of each row).
 */
public final class MessagesByContentQuery implements DbTasks.Query {

    private final String chatId;
    private final String content;

    public MessagesByContentQuery(String chatId, String content) {
        this.chatId = chatId;
        this.content = content;
    }

    @Override
    public Object queryMessages(AppDatabase db) {
        MessageDaoImpl dao = (MessageDaoImpl) db.messageDao();
        // The argument count 2 must match the two placeholders. Bind indexes start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE chatId = ? AND content = ?", 2);
        query.bindString(1, chatId);
        query.bindString(2, content);
        dao.__db.assertNotSuspendingTransaction();
        Cursor cursor = dao.__db.query(query);
        try {
            // The lookup throws if a column is missing. Columns not read here leave the entity's
            // other fields at their defaults.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            // No matching rows gives an empty list, not null.
            List<MessageEntity> messages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MessageEntity entity = new MessageEntity();
                entity.id = cursor.getString(idIndex);
                entity.chatId = cursor.getString(chatIdIndex);
                entity.cid = cursor.getString(cidIndex);
                entity.content = cursor.getString(contentIndex);
                messages.add(entity);
            }
            return messages;
        } finally {
            // Running in finally frees the cursor and the pooled query even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
    }
}
