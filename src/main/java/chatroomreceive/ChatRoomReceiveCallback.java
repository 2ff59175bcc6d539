package chatroomreceive;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.obvovik.im.client.proxy.nim.CustomAttachment;
import com.obvovik.im.client.proxy.nim.NimProxy;
import com.srain.cube.request.JsonData;

import java.util.ArrayList;
import java.util.List;

import app.entity.MessageEntity;
import app.functional.EventHandler;
import app.im.chat.ImReportLogger;
import app.im.chat.VendorCidParser;
import app.support.UserSession;
import app.registry.ChatroomRegistry;
import app.session.SessionId;
import message.AppMessage;

/**
 * Turns each batch of NIM chat-room messages (obreria.ReceiveMessageListObserver hands it over)
 * into app messages marked as room messages and hands them to the handler (start-up gives
 * ChatCallbackHandler, which queues them for the IM manager's message callback; the room screen
 * gets them from there as NimLantaRenMessageReceiveEvent). Room messages are not stored. The
 * payload is read from the custom attachment as for chat messages (ImMessageConverter); a message
 * that fails to convert is reported and dropped.
 */
public final class ChatRoomReceiveCallback implements EventHandler<List<ChatRoomMessage>> {
    public final NimProxy proxy;
    public final EventHandler<List<AppMessage>> handler;

    public ChatRoomReceiveCallback(NimProxy proxy, EventHandler<List<AppMessage>> handler) {
        this.proxy = proxy;
        this.handler = handler;
    }

    @Override
    public void onEvent(List<ChatRoomMessage> messages) {
        List<AppMessage> received = new ArrayList<>();
        for (ChatRoomMessage message : messages) {
            try {
                received.add(toRoomMessage(message));
            } catch (Throwable t) {
                ImReportLogger.reportMessageError("convertChatRoomMessage", message, t);
            }
        }
        if (!received.isEmpty()) {
            handler.onEvent(received);
        }
    }

    /** The app message of a room message; its chat is the voice room's chat entered for the room (else the session id). */
    public static AppMessage toRoomMessage(ChatRoomMessage message) {
        MsgAttachment attachment = message.getAttachment();
        JsonData data = attachment instanceof CustomAttachment
                ? ((CustomAttachment) attachment).toJsonData() : JsonData.newMap();
        app.message.MessagePayload payload = app.message.MessagePayload.fromJson(data);
        String senderUid = VendorCidParser.extractVendorId(message.getFromAccount());

        MessageEntity entity = new MessageEntity();
        entity.id = message.getUuid();
        entity.localId = entity.id;
        entity.idType = 3;
        // The voice room's chat id when the room was entered (ChatroomRegistry), else the session id.
        SessionId session = SessionId.of(message.getSessionId(), "LANTAREN");
        String chatId = session == null ? null : ChatroomRegistry.chatIdBySession.get(session);
        entity.chatId = chatId != null ? chatId : message.getSessionId();
        entity.cid = message.getSessionId();
        entity.content = payload.toString();
        entity.payloadVersion = 2;
        entity.ioType = TextUtils.equals(senderUid, UserSession.instance.uid) ? 2 : 1;
        entity.status = 5;
        entity.senderUid = senderUid;
        entity.time = message.getTime();
        entity.displayTime = entity.time;
        entity.type = payload.type;

        AppMessage appMessage = new AppMessage(entity);
        appMessage.chatroom = true;
        appMessage.imRoomId = message.getSessionId();
        return appMessage;
    }
}
