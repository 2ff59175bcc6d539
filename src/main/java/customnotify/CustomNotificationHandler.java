package customnotify;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.obvovik.im.client.proxy.nim.NimProxy;

import java.util.Collections;
import java.util.List;

import app.functional.EventHandler;
import app.im.chat.ImReportLogger;
import message.AppMessage;

/**
 * Turns each NIM custom notification (obreria.CustomNotificationObserver hands it over) into an
 * app message (ImMessageConverter.notificationToChatMessage) and hands it to the handler as a
 * one-message batch (start-up gives ChatCallbackHandler, which queues it for the IM manager's
 * message callback). A notification that fails to convert is reported and dropped.
 */
public final class CustomNotificationHandler implements EventHandler<CustomNotification> {
    public final NimProxy proxy;
    public final EventHandler<List<AppMessage>> handler;

    public CustomNotificationHandler(NimProxy proxy, EventHandler<List<AppMessage>> handler) {
        this.proxy = proxy;
        this.handler = handler;
    }

    @Override
    public void onEvent(CustomNotification notification) {
        AppMessage message;
        try {
            message = proxy.sender.notificationToChatMessage(notification);
        } catch (Throwable t) {
            ImReportLogger.reportMessageError("convert_custom_notification", null, t);
            return;
        }
        ImReportLogger.reportFilteredMessage(message, "notification");
        handler.onEvent(Collections.singletonList(message));
    }
}
