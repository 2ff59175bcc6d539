package imcallback;

import conversation.message.ChatMessageHandlerBase;
import app.functional.EventHandler;
import imclient.ImClient;
import message.AppMessage;

/**
 * Hands a vendor event's app message to the IM manager's message callback (ImClient's
 * messageDataProvider, a ChatMessageHandlerBase); kind picks the call: 9 is a recalled message.
 */
public final class DataProviderCallback implements EventHandler<AppMessage> {
    public final ImClient.MessageSink provider;
    public final int kind;

    public DataProviderCallback(ImClient.MessageSink provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public void onEvent(AppMessage message) {
        if (kind == 9) {
            ((ChatMessageHandlerBase) provider).onMessageRecall(message);
        }
    }
}
