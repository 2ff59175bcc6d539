package revoke;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;

import app.functional.EventHandler;
import app.im.messaging.MessageConvertTask;
import app.threadmonitor.TaskExecutor;
import message.AppMessage;

/**
 * Hands each revoked NIM message (obreria.RevokeMessageObserver gives the inner message) to the
 * proxy's ensure-and-convert step (app.im.messaging.MessageConvertTask) on the task executor; the converted
 * app message goes to the handler (start-up gives DataProviderCallback kind 9: the recall).
 */
public final class RevokeMessageHandler implements EventHandler<IMMessage> {
    public final NimProxy proxy;
    public final EventHandler<AppMessage> handler;

    public RevokeMessageHandler(NimProxy proxy, EventHandler<AppMessage> handler) {
        this.proxy = proxy;
        this.handler = handler;
    }

    @Override
    public void onEvent(IMMessage message) {
        TaskExecutor.execute(new MessageConvertTask(proxy, message, handler));
    }
}
