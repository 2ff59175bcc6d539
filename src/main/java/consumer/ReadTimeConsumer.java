package consumer;

/**
 * Told of each read receipt the peer of a chat sent: the chat and the time up to which the peer has
 * read it (app.message.query2.ReadTimeUpdateTask calls it for every receipt).
 */
public interface ReadTimeConsumer {
    void accept(String chatId, long time);
}
