package listener;

import java.util.List;

import app.entity.MessageEntity;

/**
 * Waits on app.message.query2.RefreshTracker (its pending list) for own messages the peer has
 * read: CloseDiscountPageAction hands it the rows it is about to mark read, on the main thread.
 */
public interface MessageListener {
    void onMessagesRead(List<MessageEntity> messages);
}
