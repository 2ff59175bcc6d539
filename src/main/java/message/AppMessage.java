/*
 * Represents one chat message in memory: it is built locally for the current user, or restored
 * from a stored MessageEntity, and written back with toEntity. A local message gets a random UUID
 * as both id and localId, idType "local", an empty vendorCid and the session user as sender. A
 * restored message copies the stored columns and decodes its payload through the factory
 * registered for the stored payload version. toEntity always writes payloadVersion 2 and maps
 * idType through SourceTypes, so every idType name used must have an int code there. Equality and
 * hashing use id alone.
 */
package message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.srain.cube.request.JsonData;

import java.util.UUID;

import app.support.UserSession;

import app.im.chat.ChatToken;

import session.SessionStart;

import app.entity.Conversation;
import app.entity.MessageEntity;

import app.message.query2.ConversationCache;
import app.message.SourceTypes;


public final class AppMessage {
    public final String id;
    public final String idType;
    public final String vendorCid;
    public final String localId;
    public final long time;
    /**
     * Mutable, unlike time: a local message starts with displayTime equal to time, while a
     * restored one takes the stored value, which may differ.
     */
    public long displayTime;
    public final String senderUid;
    public final ChatToken chatToken;
    public app.message.MessagePayload payload;
    public final int syncPoint;

    public final boolean invisible;
    public String groupId;
    public final boolean invisibleLastContent;
    public int readReceipt;
    public int status;
    public JsonData attributes;

    public boolean chatroom;

    public boolean lantaren;

    public String imRoomId;

    /** Translation state of this message in memory (20: failed), set by the translate request handler. */
    public int translateState;

    // The timestamp argument is ignored; time and displayTime stay 0.
    public AppMessage(ChatToken chatToken, app.message.MessagePayload payload, long ignoredTime) {
        // The same UUID is reused as localId below, so a freshly created local message has id
        // equal to localId.
        this.id = UUID.randomUUID().toString();
        String currentUid = UserSession.instance.uid;
        this.idType = "local";
        this.vendorCid = "";
        this.localId = this.id;
        this.time = 0;
        this.displayTime = 0;
        // A null session uid becomes "", so senderUid is never null for local messages.
        this.senderUid = currentUid == null ? "" : currentUid;

        this.chatToken = chatToken;
        this.payload = payload;

        this.syncPoint = 0;
        this.invisible = false;
        this.invisibleLastContent = false;
        this.readReceipt = 1;
        this.status = 0;
        this.attributes = JsonData.newMap();

        // The payload must be non-null because these three fields are read from it during
        // construction.
        this.chatroom = this.payload.dismissed;
        this.lantaren = this.payload.cancelled;
        this.imRoomId = this.payload.extraText;
    }

    /**
     * Returns true when the payload attributes have no "newTip" key, and otherwise returns the
     * key's boolean value. For example, {} gives true and {"newTip": false} gives false.
     */
    public boolean isNewTip() {
        JsonData attrsCopy = this.payload.getAttrsCopy();
        return !attrsCopy.has("newTip") || attrsCopy.optBoolean("newTip");
    }

    public AppMessage(ChatToken chatToken, app.message.MessagePayload payload) {
        this.id = UUID.randomUUID().toString();
        // The creation time comes from the SessionStart clock, and displayTime starts equal to it.
        long now = SessionStart.getInstance().now().getTime();
        String currentUid = UserSession.instance.uid;
        this.idType = "local";
        this.vendorCid = "";
        this.localId = this.id;
        this.time = now;
        this.displayTime = this.time;
        this.senderUid = currentUid == null ? "" : currentUid;

        this.chatToken = chatToken;
        this.payload = payload;

        this.syncPoint = 0;
        this.invisible = false;
        this.invisibleLastContent = false;
        this.readReceipt = 1;
        this.status = 0;
        this.attributes = JsonData.newMap();

        this.chatroom = this.payload.dismissed;
        this.lantaren = this.payload.cancelled;
        this.imRoomId = this.payload.extraText;
    }

    /**
     * Restores a message from its stored entity.
     */
    public AppMessage(MessageEntity message) {
        this.id = message.id;

        int idTypeValue = message.idType;
        // An int code missing from nameByType throws, so no restored message carries an idType
        // that toEntity could not map back.
        String idTypeName = SourceTypes.nameByType.get(idTypeValue);
        if (idTypeName == null) {
            throw new IllegalArgumentException(String.format("unsupported int type %s", idTypeValue));
        }
        this.idType = idTypeName;

        this.vendorCid = message.cid;

        this.localId = message.localId;

        this.time = message.time;
        this.displayTime = message.displayTime;

        // A null or empty stored sender is normalised to "".
        this.senderUid = TextUtils.isEmpty(message.senderUid) ? "" : message.senderUid;

        // A non-empty chatId wins over targetUid, and if both are empty the token is EMPTY. For
        // example, chatId "" with targetUid "u1" gives ChatToken.ofUid("u1").
        this.chatToken = !TextUtils.isEmpty(message.chatId) ? ChatToken.ofChatId(message.chatId) :
                !TextUtils.isEmpty(message.targetUid) ? ChatToken.ofUid(message.targetUid) :
                        ChatToken.EMPTY;

        int payloadVersion = message.payloadVersion;
        // Picks the payload decoder by the stored version. An unregistered version fails with
        // IllegalStateException and no message is built.
        app.message.MessagePayload.ActionFactory bridge = app.message.MessagePayload.actionFactories.get(payloadVersion);
        if (bridge == null) {
            throw new IllegalStateException(String.format("VersionBridge not found for version: %d",
                    payloadVersion));
        }
        this.payload = bridge.create(message);
        this.syncPoint = message.syncPoint;
        this.invisible = message.invisible;
        this.groupId = message.groupId;
        this.invisibleLastContent = message.invisibleLastContent;
        this.readReceipt = message.readReceipt;
        this.status = message.status;
        // When the payload has a rewardInfo object, hasReceived is written into it explicitly,
        // using whatever optBoolean yields for a missing key, and the object is stored back with
        // putAttr. For example, {"amount":5} gains a hasReceived entry.
        if (this.payload.getAttrsCopy().has("rewardInfo")) {
            JsonData rewardInfo = this.payload.getAttrsCopy().optJson("rewardInfo");
            rewardInfo.put("hasReceived", rewardInfo.optBoolean("hasReceived"));
            this.payload.putAttr("rewardInfo", rewardInfo);
        }
        // An empty or null stored string gives a new empty map instead of being parsed.
        this.attributes = TextUtils.isEmpty(message.attributes) ? JsonData.newMap()
                : JsonData.create(message.attributes);

        // chatroom and lantaren come from the stored conversation type here, not from the payload
        // as in the other constructors; with no stored conversation both are false.
        Conversation conversation = ConversationCache.instance.getEntity(this.chatToken.getChatId());
        // Both CHATROOM and LIVEROOM conversation types set chatroom.
        if (conversation != null && ("CHATROOM".equals(conversation.type) || "LIVEROOM".equals(conversation.type)))
            this.chatroom = true;
        else
            this.chatroom = false;

        if (conversation != null && "LANTAREN".equals(conversation.type))
            this.lantaren = true;
        else
            this.lantaren = false;
    }

    @Override
    public boolean equals(Object obj) {
        // Only id is compared, so two instances with the same id are equal even when their
        // payload, status or times differ.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        return TextUtils.equals(this.id, ((AppMessage) obj).id);
    }

    @Override
    public int hashCode() {
        // Relies on id being non-null; the local constructors always set a UUID, and a restored id
        // comes straight from the entity.
        return this.id.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        // Lists every field except invisible, invisibleLastContent and translateState, and always
        // prints chatroomNotification as false.
        return "AppMessage{" +
                "id='" + id + '\'' +
                ", idType='" + idType + '\'' +
                ", vendorCid='" + vendorCid + '\'' +
                ", localId='" + localId + '\'' +
                ", time=" + time +
                ", displayTime=" + displayTime +
                ", senderUid='" + senderUid + '\'' +
                ", chatToken=" + chatToken +
                ", payload=" + payload +
                ", syncPoint=" + syncPoint +
                ", attributes=" + attributes +
                ", mReadReceipt=" + readReceipt +
                ", mStatus=" + status +
                ", chatroom=" + chatroom +
                ", lantaren=" + lantaren +
                ", imRoomId=" + imRoomId +
                ", chatroomNotification=" + false +
                ", groupId=" + groupId +
                '}';
    }

    /**
     * Builds the storage entity. Fields not set here, such as chatroom, lantaren and imRoomId,
     * are not saved and are rebuilt on restore.
     */
    public MessageEntity toEntity() {
        MessageEntity message = new MessageEntity();

        message.id = this.id;

        // This is the reverse of the nameByType lookup used on restore. The "local" idType given
        // to new messages must be present here, or saving throws.
        Integer idTypeInt = SourceTypes.typeByName.get(this.idType);

        if (idTypeInt == null) {
            throw new IllegalArgumentException(String.format("unsupported string type %s", this.idType));
        }

        message.idType = idTypeInt;

        message.cid = vendorCid;
        message.localId = this.localId;

        message.time = this.time;
        message.displayTime = this.displayTime;
        message.senderUid = this.senderUid;

        // The token's chatId and uid are both stored; on restore a non-empty chatId takes
        // precedence over targetUid.
        message.chatId = chatToken.getChatId();
        message.targetUid = this.chatToken.getUid();
        message.syncPoint = syncPoint;
        message.content = payload.toString();
        // payload format version used to pick the VersionBridge when decoding
        message.payloadVersion = 2;

        message.type = payload.type;
        message.mentionAll = payload.mentionAll;

        // The mention list is written only when the payload mentions users; otherwise
        // mentionListString stays unset.
        if (!payload.mentionList.isEmpty()) {
            // The mention list is saved as the JSON string produced by the payload, while
            // mentionAll is stored as a separate flag above.
            message.mentionListString = payload.mentionListToJson().toString();
        }

        message.invisible = invisible;

        message.groupId = groupId;

        message.invisibleLastContent = invisibleLastContent;
        // The payload text is stored as its own column in addition to the full content string.
        message.text = this.payload.text;

        message.readReceipt = this.readReceipt;
        message.status = this.status;

        // An empty attributes map is still written as its string form. Only a null or empty stored
        // string is turned back into a fresh map on restore.
        message.attributes = this.attributes.toString();

        return message;
    }
}
