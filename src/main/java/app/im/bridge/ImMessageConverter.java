/*
 * Turns NIM SDK messages and custom notifications into AppMessage objects backed by MessageEntity
 * records. toChatMessage is the entry for IMMessage: chat room messages go to
 * ChatRoomReceiveCallback, and others get a SessionKey and a chat id from ConversationCache before
 * messageToChatMessage builds the entity. messageToChatMessage reuses a stored row from the Room
 * DAO when one exists, so fields it does not overwrite keep their stored values.
 * notificationToChatMessage builds a fresh entity from a CustomNotification's JSON content with no
 * database lookup. The describe helpers render SDK objects for logging, and the conversions read
 * shared state from UserSession, ConversationCache, RefreshTracker and BaseImClient.appDb.
 */
package app.im.bridge;

import chatroomreceive.ChatRoomReceiveCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.srain.cube.request.JsonData;
import com.obvovik.base.AppDatabase;
import com.obvovik.base.model.User;
import com.obvovik.im.client.proxy.nim.CustomAttachment;
import com.obvovik.im.client.proxy.nim.NimProxy;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import message.AppMessage;

import app.dispatch.AppLogger;

import devprefs.DevPreferences;

import app.im.session.SessionKey;

import app.im.chat.ImReportLogger;
import app.im.chat.VendorCidParser;

import app.message.query2.RefreshTracker;
import app.message.query2.ConversationCache;

import app.support.UserSession;
import androidx.room.internal.MessageDao;
import app.entity.MessageEntity;
import app.im.messaging.BaseImClient;

/**
 * 数据转换
 * tags: data transfer
 */
public final class ImMessageConverter {

	/**
	 * Evaluated once when the class loads; if DevPreferences has no preferences object the value
	 * is an empty string rather than the "de_dev" default.
	 */
	public static final String devEnv = DevPreferences.getPreferences() == null ? "" : DevPreferences.getPreferences().getString("key_dev_mode_env", "de_dev");

	public ImMessageConverter(NimProxy nimProxy) {

		this.nimProxy = nimProxy;
	}

	public final NimProxy nimProxy;

	public static String describe(IMMessage msg) {

		return "IMMessage{" +
			"getUuid=" + msg.getUuid() +
			", getTime=" + msg.getTime() +
			", getFromAccount=" + msg.getFromAccount() +
			", getContent=" + msg.getContent() +
			", getStatus=" + msg.getStatus() +
			", getMsgType=" + msg.getMsgType() +
			", getSessionId=" + msg.getSessionId() +
			", getFromNick=" + msg.getFromNick() +
			", getRemoteExtension=" + msg.getRemoteExtension() +
			", getConfig=" + msg.getConfig() +
			", getPushContent=" + msg.getPushContent() +
			", getAttachment=" + msg.getAttachment() +
			", getDirect=" + msg.getDirect() +
			", getFromClientType=" + msg.getFromClientType() +
			", getLocalExtension=" + msg.getLocalExtension() +
			", getMemberPushOption=" + msg.getMemberPushOption() +
			", getNIMAntiSpamOption=" + msg.getNIMAntiSpamOption() +
			", getPushPayload=" + msg.getPushPayload() +
			", getSessionType=" + msg.getSessionType() +
			", isRemoteRead=" + msg.isRemoteRead() +
			'}';
	}

	/**
	 * Formats a CustomNotification for log output; unlike describeList it reports nothing
	 * elsewhere.
	 */
	public static String describeNotification(CustomNotification msg) {
		return "IMMessage{" +
			"getSessionId=" + msg.getSessionId() +
			", getServerTime=" + msg.getTime() +
			", getFromAccount=" + msg.getFromAccount() +
			", getContent=" + msg.getContent() +
			", isSendToOnlineUserOnly=" + msg.isSendToOnlineUserOnly() +
			", getApnsText=" + msg.getApnsText() +
			", getConfig=" + msg.getConfig() +
			", getNIMAntiSpamOption=" + msg.getNIMAntiSpamOption() +
			", getPushPayload=" + msg.getPushPayload() +
			", getSessionType=" + msg.getSessionType() +
			'}';
	}


	/**
	 * Each message is described, reported to ImReportLogger with the sender's vendor id, uuid and
	 * time, then joined with single spaces; trim drops the trailing space, and an empty list gives
	 * an empty string.
	 */
	public static String describeList(List<? extends IMMessage> messages){

		StringBuilder builder = new StringBuilder();

		for(IMMessage msg:messages){

			String string = describe(msg);

			ImReportLogger.reportReceivedMessage("message", VendorCidParser.extractVendorId(msg.getFromAccount()), msg.getUuid(), string, msg.getTime());

			builder.append(string);
			builder.append(" ");
		}

		return builder.toString().trim();
	}

	/**
	 * Returns null when the cache holds no conversation for sid; otherwise the key is built from
	 * the cached group id and peer account.
	 */
	public final SessionKey sessionKeyForId(String sid) {

		app.entity.Conversation session = ConversationCache.instance.getEntity(sid);
		if (session == null) {

			return null;
		}

		return SessionKey.fromIds(session.groupId, session.toUserAccid);
	}

	@NonNull
	public final AppMessage notificationToChatMessage(Object t) throws Throwable {

		// The cast throws ClassCastException for anything that is not a CustomNotification, which
		// the Throwable clause lets escape to the caller.
		CustomNotification msg = (CustomNotification) t;

		SessionKey unique = SessionKey.create(msg.getSessionId(), msg.getSessionType());
		if(unique == null){

			throw new IllegalStateException("to unique is null");
		}

		//读取mentionMeList
		app.message.MessagePayload list = app.message.MessagePayload.fromJson(JsonData.create(msg.getContent()));
		//生成mentionListString，这个是存储的需要的结构
		Set<User> cupidAndAccostContent = list.mentionList;

		final String currentUid = UserSession.instance.uid;

		String senderUid;
		senderUid = VendorCidParser.extractVendorId(msg.getFromAccount());

		String targetUid;
		targetUid = VendorCidParser.extractVendorId(msg.getSessionId());

		long uxt = msg.getTime();
		// The id starts as the raw content so it can be parsed for attrs.id below.
		String id = msg.getContent();
		try{
			//可能会抛出异常的代码
			JsonData optJson = JsonData.create(id).optJson("attrs");
			id = optJson.optString("id");
		} catch (Exception e) {
			// Any parse failure or missing attrs object ends up here and falls through to the
			// hashed id.
			id = null;
		}

		// The fallback id is the decimal string of Objects.hash over the session key, sender, time
		// and content, so it can carry a minus sign, for example "-1502"; it depends on
		// SessionKey's hashCode.
		if(id == null || id.isEmpty()){
			//attrs里没有id，用通知内容生成
			id = String.valueOf(Objects.hash(unique, msg.getFromAccount(), msg.getTime(), msg.getContent()));
		}

		final MessageEntity entity = new MessageEntity();
		entity.id = id;
		entity.displayTime = uxt;
		entity.idType = 3;
		// No conversation lookup is done for notifications, so the chat id is this fixed literal.
		entity.chatId = "temp_chat_id";
		entity.cid = msg.getSessionId();
		entity.content = list.toString();
		entity.payloadVersion = 2;
		// Status 5 matches the value messageToChatMessage gives to a successfully delivered
		// message.
		entity.status = 5;
		entity.senderUid = senderUid;
		entity.targetUid = targetUid;
		entity.time = uxt;
		entity.type = list.type;
		entity.mentionAll = list.mentionAll;
		entity.localId = id;

		entity.invisible = list.isNotVisibleTo(currentUid);
		entity.invisibleLastContent = list.isHiddenFromLastContent(currentUid);
		// The mention set is stored as a JSON array of each user's toJson; when it is null or
		// empty the field keeps the new entity's default.
		if (cupidAndAccostContent != null && !cupidAndAccostContent.isEmpty()) {
			JsonData jsonData = JsonData.newList();
			for (User user:cupidAndAccostContent){

				jsonData.put(user.toJson());
			}

			entity.mentionListString = jsonData.toString();
		}

		final AppMessage message = new AppMessage(entity);
		AnalyticsLogger.log("==>lib-im", "%s tryNotificationToAppMessage %s -> %s", "NimMessageBridge", describeNotification(msg), message);

		return message;
	}

	@NonNull
	public final AppMessage messageToChatMessage(IMMessage message, String chatId) throws IllegalStateException {

		SessionKey unique = sessionKeyOf(message);
		MsgAttachment attachment = message.getAttachment();

		if(unique == null){
			throw new IllegalStateException("to unique is null");
		}

		//读取mentionMeList
		JsonData data;
		// Only a CustomAttachment carries payload JSON; any other attachment, or none, parses from
		// an empty map.
		if (attachment instanceof CustomAttachment) {

			data = ((CustomAttachment) attachment).toJsonData();
		}
		else {

			data = JsonData.newMap();
		}

		app.message.MessagePayload list = app.message.MessagePayload.fromJson(data);
		//生成mentionListString，这个是存储的需要的结构
		Set<User> cupidAndAccostContent = list.mentionList;

		final String currentUid = UserSession.instance.uid;

		String senderUid;
		senderUid = VendorCidParser.extractVendorId(message.getFromAccount());

		String targetUid;
		targetUid = VendorCidParser.extractVendorId(message.getSessionId());

		String id = message.getUuid();
		long uxt = message.getTime();

		//被设计成，不是，并且时间比它新，表示为false，则表示为未读
		boolean isUpToDate;
		// A message already read remotely counts as read; otherwise RefreshTracker decides from
		// the chat id and the message time.
		if (message.isRemoteRead()) {

			isUpToDate = true;
		}
		else {

			isUpToDate = RefreshTracker.INSTANCE.isUpToDate(chatId, uxt);
		}

		// 2 marks read and 1 unread; for example a message not read remotely that RefreshTracker
		// judges not up to date gets 1.
		int readReceipt = isUpToDate ? 2 : 1;

		MessageEntity entity = null;
		// A database failure is logged and treated like a missing row, so a new entity is built
		// instead of the call failing.
		try{
			AppDatabase database = AppDatabase.getInstance();
			MessageDao messageDao = database.messageDao();
			entity = messageDao.getMessageById(id);
		} catch (Throwable e) {
			AppLogger.error("call error", e, "error");
		}
		// displayTime is set only for a new entity, so a reused row keeps its stored display time.
		if (entity == null) {

			entity = new MessageEntity();
			entity.displayTime = uxt;
		}
		entity.id = id;
		entity.idType = 3;
		entity.chatId = chatId;
		entity.cid = message.getSessionId();
		entity.content = list.toString();
		entity.payloadVersion = 2;
		// 2 marks a message sent by the current user and 1 a received one, by comparing the
		// normalized sender with UserSession.instance.uid.
		entity.ioType = TextUtils.equals(senderUid, currentUid) ? 2 : 1;
		// Any status other than success, such as sending or failed, is stored as 6.
		entity.status = message.getStatus() == MsgStatusEnum.success ? 5 : 6;
		entity.senderUid = senderUid;
		entity.targetUid = targetUid;
		entity.time = uxt;
		entity.type = list.type;
		entity.mentionAll = list.mentionAll;
		entity.localId = id;

		boolean invisible = false;
		// Hidden when the payload excludes the current user, or when the optional
		// BaseImClient.appDb callback returns true for the payload; with no callback only the
		// first test applies.
		if (list.isNotVisibleTo(currentUid)) {
			invisible = true;
		}
		else {
			final kotlin.jvm.functions.Function1<Object, Boolean> session = BaseImClient.appDb;
			if(session != null){
				if (((Boolean) session.invoke(list)).booleanValue()) {
					invisible = true;
				}
			}
		}
		entity.invisible = invisible;
		entity.invisibleLastContent = list.isHiddenFromLastContent(currentUid);
		// groupId is written only for team sessions; for other types a reused row keeps whatever
		// it held.
		if (message.getSessionType() == SessionTypeEnum.Team) {
			entity.groupId = message.getSessionId();
		}

		/**
		 * 如果本地已经是已读了，就算是拉的最新的消息，也不会重置为未读
		 */
		if(entity.readReceipt != 2){
			entity.readReceipt = readReceipt;
		}

		// Written only for a non-empty mention set, so a reused row keeps its earlier mention list
		// otherwise.
		if (cupidAndAccostContent != null && !cupidAndAccostContent.isEmpty()) {
			JsonData jsonData = JsonData.newList();
			for (User user:cupidAndAccostContent){

				jsonData.put(user.toJson());
			}

			entity.mentionListString = jsonData.toString();
		}

		final AppMessage appMessage = new AppMessage(entity);
		// The parsed payload is attached directly so callers need not parse entity.content again.
		appMessage.chatroom = false;
		appMessage.payload = list;
		AnalyticsLogger.log("==>lib-im", "%s toAppMessage %s -> %s", "NimMessageBridge", describe(message), appMessage);

		return appMessage;
	}

	public final SessionKey sessionKeyOf(IMMessage message){

		return SessionKey.create(message.getSessionId(), message.getSessionType());
	}

	/**
	 * Casts to IMMessage, so any other type throws ClassCastException.
	 */
	public final SessionKey sessionKeyOf(Object content){

		return sessionKeyOf((IMMessage) content);
	}

	/**
	 * 必须是非空的
	 */
	@NonNull
	public final AppMessage toChatMessage(@NonNull IMMessage message) throws IllegalStateException, IllegalArgumentException{

		// Checked at runtime because the annotation alone does not stop a null argument.
		if(message == null){

			throw new IllegalArgumentException("message is null");
		}

		// A chat room message is told as a message of its voice room's chat.
		if (message instanceof ChatRoomMessage) {
			return ChatRoomReceiveCallback.toRoomMessage((ChatRoomMessage) message);
		}

		SessionKey unique = sessionKeyOf(message);
		if(unique == null){

			throw new IllegalStateException("to unique is null");
		}
		else{

			// The chat id is found from the vendor cid; a null or empty result means the
			// conversation is unknown and the message is rejected rather than converted.
			String chatId = ConversationCache.instance.getKeyByEntity(unique.vendorCid);
			if(TextUtils.isEmpty(chatId)){

				throw new IllegalStateException("chat id is empty, unique=" + unique);
			}
			else{

				return messageToChatMessage(message, chatId);
			}
		}
	}

}
