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

    public static ChatToken ofUid(String uid) {
        return new ChatToken("", uid);
    }

    /** The chat id, "" when the chat is known only by the other user's uid. */
    public String getChatId() {
        return chatId;
    }

    /** The other user's uid, "" when the chat is known by its id. */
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
