/*
 * Completes a message send by logging the result code, the message and any exception. On failure
 * it tells the proxy that the send failed.
 */
package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;
import app.im.bridge.ImMessageConverter;

public final class SendMessageCallback extends RequestCallbackWrapper<Void> {
    public final NimProxy proxy;

    public final IMMessage message;

    public SendMessageCallback(NimProxy proxy, IMMessage message) {
        this.proxy = proxy;
        this.message = message;
    }

    @Override
    public final void onResult(int code, Void result, Throwable exception) {
        AnalyticsLogger.d("==>lib-im", "%s sendMessage %s %s %s", "NimProxy", code, ImMessageConverter.describe(this.message), exception);
        // Code 200 counts as success and is only logged. Any other code, such as 500, reaches the
        // proxy with an exception built from the code and the throwable.
        if (code != 200) {
            this.proxy.processMessageSendResult(this.message, NimProxy.toException(code, exception));
        }
    }
}
