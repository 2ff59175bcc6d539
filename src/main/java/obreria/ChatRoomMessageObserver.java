/*
 * Reacts to chat-room message status events by logging a description of the message and passing
 * the message to the proxy's send-result handling.
 */
package obreria;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;
import app.im.bridge.ImMessageConverter;

import java.io.Serializable;

public final class ChatRoomMessageObserver
        implements Observer<ChatRoomMessage>, Serializable {
    public final NimProxy proxy;

    public ChatRoomMessageObserver(NimProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public final void onEvent(ChatRoomMessage message) {
        NimProxy proxy = this.proxy;
        AnalyticsLogger.d("==>lib-im", "%s observeChatRoomMsgStatus %s", "NimProxy", ImMessageConverter.describe(message));
        // A null error is passed, so the proxy gets no failure cause for status updates that
        // arrive here.
        proxy.processMessageSendResult(message, null);
    }
}
