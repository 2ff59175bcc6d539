package receipt;

import java.util.List;

import app.message.ActionRequest;
import app.message.query2.ReadTimeUpdateTask;
import app.message.query2.RefreshTracker;
import app.support.UserSession;
import consumer.ReadTimeConsumer;
import app.functional.EventHandler;
import imclient.ImClient;

/**
 * Applies the read receipts of one batch (obreria.MessageReceiptObserver resolves them to chats on
 * the task executor and hands them here): the peer's read time of each chat is kept in
 * RefreshTracker, the consumer is told, and the signed-in user's messages of that chat up to that
 * time are marked read (ReadTimeUpdateTask).
 */
public final class MessageReceiptHandler implements EventHandler<List<ActionRequest>> {
    public final ImClient client;
    public final ReadTimeConsumer consumer;

    public MessageReceiptHandler(ImClient client, ReadTimeConsumer consumer) {
        this.client = client;
        this.consumer = consumer;
    }

    @Override
    public void onEvent(List<ActionRequest> receipts) {
        // Already off the IM thread: the observer's task calls this.
        new ReadTimeUpdateTask(RefreshTracker.INSTANCE, UserSession.instance.uid, consumer, receipts).run();
    }
}
