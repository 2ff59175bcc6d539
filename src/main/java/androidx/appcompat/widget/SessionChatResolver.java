package androidx.appcompat.widget;

import android.text.TextUtils;

import app.entity.MessageEntity;
import app.message.query2.ConversationCache;
import kotlin.jvm.functions.Function1;
import message.AppMessage;

/**
 * The resolver start-up sets as BaseImClient.dbHelper. BaseImClient.resolveConversation hands it a
 * message made from a custom notification (ImMessageConverter.notificationToChatMessage, stored
 * under the placeholder chat "temp_chat_id"); it answers the same message in the chat its IM
 * session belongs to (ConversationCache.getKeyByEntity, the look-up ImMessageConverter.toChatMessage
 * uses), or null when no chat is known for the session.
 */
public final class SessionChatResolver implements Function1<AppMessage, AppMessage> {

    public static final SessionChatResolver INSTANCE = new SessionChatResolver();

    private SessionChatResolver() {
    }

    @Override
    public AppMessage invoke(AppMessage message) {
        String chatId = ConversationCache.instance.getKeyByEntity(message.vendorCid);
        if (TextUtils.isEmpty(chatId)) {
            return null;
        }
        MessageEntity entity = message.toEntity();
        entity.chatId = chatId;
        return new AppMessage(entity);
    }
}
