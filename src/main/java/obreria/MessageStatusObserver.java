/*
 * Logs each message-status change reported by NIM and hands the message to
 * NimProxy.processMessageSendResult.
 */
package obreria;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public final class MessageStatusObserver implements Observer,
        Serializable {

    public final com.obvovik.im.client.proxy.nim.NimProxy nimProxy;

    public MessageStatusObserver(
            com.obvovik.im.client.proxy.nim.NimProxy nimProxy) {
        this.nimProxy = nimProxy;
    }

    @Override
    public final void onEvent(Object o) {
        IMMessage imMessage = (IMMessage) o;
        AppLog.v("==>lib-im", "%s observeMsgStatus %s",
                "NimProxy",
                app.im.bridge.ImMessageConverter.describe(imMessage));
        // The second argument is null here, so the message itself is the only input this observer
        // supplies.
        nimProxy.processMessageSendResult(imMessage, null);
    }
}
