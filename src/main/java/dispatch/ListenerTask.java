package dispatch;

import java.util.List;

import app.entity.MessageEntity;
import listener.MessageListener;

/**
 * Main-thread step that tells one listener about message rows; kind picks the call, 5 being the
 * read receipt (CloseDiscountPageAction: the rows the peer has just read).
 */
public final class ListenerTask implements Runnable {
    public final MessageListener listener;
    public final List<MessageEntity> messages;
    public final int kind;

    public ListenerTask(MessageListener listener, List<MessageEntity> messages, int kind) {
        this.listener = listener;
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            listener.onMessagesRead(messages);
        }
    }
}
