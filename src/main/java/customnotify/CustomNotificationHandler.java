package customnotify;

import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.obvovik.im.client.proxy.nim.NimProxy;

import java.util.List;

import app.functional.EventHandler;
import app.im.notify.NotificationRunnable;
import app.threadmonitor.TaskExecutor;
import message.AppMessage;

/**
 * Hands each NIM custom notification (obreria.CustomNotificationObserver hands it over) to the
 * proxy's notification step (app.im.notify.NotificationRunnable) on the task executor: converted,
 * resolved to its chat (BaseImClient.dbHelper), stored, and handed to the handler as its session's
 * messages (start-up gives ChatCallbackHandler, which queues them for the IM manager's message
 * callback).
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
        TaskExecutor.execute(new NotificationRunnable(proxy, notification, handler, 1));
    }
}
