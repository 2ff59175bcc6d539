package app.im.chat;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Names one chat: by its chat id, or, for a one-to-one chat whose id is not known yet, by the
 * other user's uid. Used as the key of chat events and stored with each message.
 */
public final class ChatToken {

    /** No chat: neither id nor uid. */
    public static final ChatToken EMPTY = new ChatToken("", "");

    private final String chatId;
    private final String uid;

    private ChatToken(String chatId, String uid) {
        this.chatId = chatId == null ? "" : chatId;
        this.uid = uid == null ? "" : uid;
    }

    public static ChatToken ofChatId(String chatId) {
        return new ChatToken(chatId, "");
    }

    /** A token for opening the chat chatId: with its other user's uid when it is a known one-to-one chat. */
    public static ChatToken forChatId(String chatId) {
        app.entity.Conversation known = app.message.query2.ConversationCache.instance.getEntity(chatId);
        return new ChatToken(chatId, known == null ? "" : known.toUid);
    }

    public static ChatToken ofUid(String uid) {
        return new ChatToken("", uid);
    }

    /**
     * The chat id. A token made from a uid takes the id of the chat with that user once one is
     * known (ConversationCache), else "".
     */
    public String getChatId() {
        if (chatId.isEmpty() && !uid.isEmpty()) {
            String known = app.message.query2.ConversationCache.instance.getChatId(uid);
            return known == null ? "" : known;
        }
        return chatId;
    }

    public boolean hasChatId() {
        return !TextUtils.isEmpty(getChatId());
    }

    /** The other user's uid; "" for a token made from a chat id alone (ofChatId). */
    public String getUid() {
        return uid;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(chatId) && TextUtils.isEmpty(uid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatToken)) {
            return false;
        }
        ChatToken other = (ChatToken) o;
        return chatId.equals(other.chatId) && uid.equals(other.uid);
    }

    @Override
    public int hashCode() {
        return 31 * chatId.hashCode() + uid.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ChatToken{chatId='" + chatId + "', uid='" + uid + "'}";
    }
}
