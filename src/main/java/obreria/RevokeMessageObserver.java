/*
 * Handles message revoke notifications by taking out the revoked message, logging its description,
 * and passing that message, not the notification, to the event handler.
 */
package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import app.functional.EventHandler;
import app.im.bridge.ImMessageConverter;

import java.io.Serializable;

public final class RevokeMessageObserver
        implements Observer<RevokeMsgNotification>, Serializable {
    public final EventHandler handler;

    public RevokeMessageObserver(EventHandler eventHandler) {
        this.handler = eventHandler;
    }

    @Override
    public final void onEvent(RevokeMsgNotification notification) {
        // Only the message is read from the notification here.
        IMMessage revokeMessage = notification.getMessage();

        AnalyticsLogger.d("==>lib-im", "%s observeRevokeMessage %s", "NimProxy", ImMessageConverter.describe(revokeMessage));
        this.handler.onEvent(revokeMessage);
    }
}
