package msgreceive;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.functional.EventHandler;
import app.im.chat.ImReportLogger;
import app.im.session.SessionKey;
import app.message.query2.ConversationManager;
import app.support.UserSession;
import app.threadmonitor.TaskExecutor;
import message.AppMessage;

/**
 * Turns each batch of received NIM messages into app messages (obreria.ReceiveMessageObserver
 * hands it over), off the IM thread: the chats of the batch's sessions are ensured first, each
 * message is converted (one that fails is reported and dropped), tagged with its session, stored,
 * and the batch goes to the handler (start-up gives ChatCallbackHandler, which queues it for the
 * IM manager's message callback).
 */
public final class ReceiveMessageCallback implements EventHandler<List<IMMessage>> {
    public final NimProxy proxy;
    public final EventHandler<List<AppMessage>> handler;

    public ReceiveMessageCallback(NimProxy proxy, EventHandler<List<AppMessage>> handler) {
        this.proxy = proxy;
        this.handler = handler;
    }

    @Override
    public void onEvent(List<IMMessage> messages) {
        // Ensuring a chat waits for the server, so the batch is handled on the task executor.
        TaskExecutor.execute(() -> receive(messages));
    }

    private void receive(List<IMMessage> messages) {
        Set<SessionKey> keys = new LinkedHashSet<>();
        for (IMMessage message : messages) {
            keys.add(proxy.sender.sessionKeyOf(message));
        }
        ConversationManager.instance.ensureConversationsByVendor(keys);

        Map<SessionKey, List<AppMessage>> bySession = new HashMap<>();
        List<AppMessage> received = new ArrayList<>();
        for (IMMessage message : messages) {
            try {
                AppMessage appMessage = proxy.sender.toChatMessage(message);
                ImReportLogger.reportFilteredMessage(appMessage, "message");
                proxy.addPendingCallback(bySession, proxy.sender.sessionKeyOf(message), appMessage);
                received.add(appMessage);
            } catch (Throwable t) {
                ImReportLogger.reportMessageError("convertReceiveMessage", message, t);
            }
        }
        if (received.isEmpty()) {
            return;
        }
        // Stored in the signed-in user's database (none while no user is signed in).
        String uid = UserSession.instance.uid;
        if (uid != null) {
            proxy.loadDbIds(uid, received);
        }
        handler.onEvent(received);
    }
}
