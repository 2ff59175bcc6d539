/*
 * Declares the message queries: batch and single inserts, lookup by id, a chat's messages up to a
 * limit, a chat's latest visible message, and varargs deletion.
 */
package androidx.room.internal;

import java.util.List;

import app.entity.MessageEntity;

/**
 * The message DAO (AppDatabase.messageDao()): the queries MessageDaoImpl implements.
 */
public interface MessageDao {
    List<Long> insertMessages(List<MessageEntity> messages);

    MessageEntity getLatestVisibleMessage(String chatId);

    Long insertMessage(MessageEntity message);

    List<MessageEntity> getMessagesByChatId(String chatId, int limit);

    MessageEntity getMessageById(String id);

    void deleteMessages(MessageEntity... messages);
}
