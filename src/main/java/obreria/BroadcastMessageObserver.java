/*
 * Logs each broadcast message the SDK delivers to this observer, with its id, sender, time and
 * content. It then hands only the content on to the wrapped event handler.
 */
package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import app.functional.EventHandler;

import java.io.Serializable;

public final class BroadcastMessageObserver
        implements Observer<BroadcastMessage>, Serializable {
    public final EventHandler handler;
    public BroadcastMessageObserver(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public final void onEvent(BroadcastMessage broadcastMessage) {
        BroadcastMessage message = broadcastMessage;

        EventHandler eventHandler = this.handler;

        AnalyticsLogger.d("==>lib-im", "%s observeBroadcastMessage %s %s %s %s", "NimProxy", message.getId(), message.getFromAccount(), message.getTime(), message.getContent());
        // Only the content is forwarded; the id, sender and time reach the log and nothing else.
        eventHandler.onEvent(message.getContent());
    }
}
