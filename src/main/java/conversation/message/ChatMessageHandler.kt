/*
 * Handles single-chat instant-messaging callbacks and keeps the in-memory message list, the
 * conversation cache, the database and the UI events in step with each incoming, updated,
 * recalled, removed or sent message. Most callbacks first call the base handler, then change the
 * shared MessageListData under its write lock only when the message's chat is open, and post a
 * list update after the change. Incoming messages go through one pass: a switch on payload type
 * for side events, an optional ringtone, a notification step limited by a shared timestamp, and
 * finally either a live-room event or a list insert. The ringtone threshold that the receive path
 * reads is stored per user in MMKV by setRingtoneTimestampThreshold.
 */
package conversation.message

import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.MmkvFlags
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.chat.ChangeMessageTabEvent
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.event.chat.SingleChatMessageReceiveEvent
import com.obvovik.app.event.gift.ReceiveDepthGiftEvent
import com.obvovik.app.event.gift.ReceiveGiftEvent
import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.feature.chat.activity.ChatActivity
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.chat.model.relationship.Intimacy
import com.obvovik.app.feature.main.activity.BaseMainActivity
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.lantaren.entity.message.NimLantaRenMessageReceiveEvent
import com.obvovik.base.AppDatabase
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.obvovik.im.event.NimLiveRoomMessageReceiveEvent
import com.obvovik.im.log.IMLogClient
import java.io.File
import app.support.UserSession
import app.audio.AnalyticsTracker
import dbtask.DbTasks
import app.chat.message6.TimeDividerMessage
import app.chat.message6.BaseChatMessage as MessageEntityHolder
import app.chat.message6.MessageRouter as MessageItemFactory
import app.chat.state.CurrentChat
import app.chat.message6.LantaRenInvite
import app.chat.message.UnknownMessage
import app.dispatch.AppLogger
import app.dispatch.ArgTaskRunnable as CardDepthRunnable
import app.common.ConversationTask
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager
import app.engine.AppEngine
import app.engine.AppResources
import app.callback4.DispatchRunnable as DividerRunnable
import app.im.chat.ChatToken
import app.im.request2.MessageRequest
import app.analytics.LogEvent
import message.AppMessage
import app.entity.MessageEntity
import app.conversation.list.LastMessageMapper as MessageSummaryFormatter
import app.recall.CallbackHolder
import app.state.SharedStateHolder
import app.im.TeamCache
import app.threadmonitor.TaskExecutor
import app.util5.CollectionUtils

/**
 * Single chat message handler.
 */
class ChatMessageHandler : ChatMessageHandlerBase() {

    /**
     * Runs once per instance; the single shared instance below therefore always reports the
     * message type "SINGLE" to the base handler.
     */
    init {
        messageType = "SINGLE"
    }

    override fun onMessageRecall(message: AppMessage) {
        // Runs three cleanup steps, each in its own try, so one failure does not stop the rest;
        // each failure adds a reason to the log, with ";" between reasons, and "success!!!" is
        // written only when no step failed.
        AppLog.v("==>lib-im", "onMessageRecall %s", message)
        val log = StringBuilder()
        try {
            // Loads the sender's user record before the database task is queued; a failure here is
            // only logged.
            UserInfoDataProvider.ensureAndGetUser(message.senderUid)
        } catch (e: Exception) {
            log.append("failed ensure user, error: ${e.message}")
        }
        DbTasks.execute(CallbackHolder(message, log))
        try {
            // Clears the conversation's unread state when it matches the recalled message, then
            // removes the message row from the chat's list by id and chat id.
            ConversationManager.instance.clearUnreadIfMatch(message)
        } catch (e: Exception) {
            if (log.isNotEmpty()) {
                log.append(";")
            }
            log.append("failed remove message from conversation list, error: ${e.message}")
        }
        try {
            MessageListData.instance.removeMessage(message.id, message.chatToken.chatId)
        } catch (e: Exception) {
            if (log.isNotEmpty()) {
                log.append(";")
            }
            log.append("failed remove message from message list, error: ${e.message}")
        }
        if (log.isEmpty()) {
            log.append("success!!!")
        }
        AppLog.d("im-recall", "recall message: $message, processResult: $log")
    }

    override fun onMessageUpdated2(message: AppMessage) {
        super.onMessageUpdated2(message)
        val data = MessageListData.instance
        // The list is only changed when this chat is open; an update for a closed chat changes
        // nothing beyond the base handler.
        if (data.isChatOpen(message.chatToken)) {
            data.writeLock.lock()
            // Clears the newTip flag on the payload while holding the write lock, before the row
            // is rebuilt from it.
            message.payload.putAttr("newTip", false)
            try {
                // A null position means the message is not in the loaded list, so nothing is
                // replaced and no list update is posted.
                val position = data.getPosition(message)
                if (position != null) {
                    // Replaces the row in place with a fresh holder from the router, so the row
                    // keeps its position and neighbours.
                    data.messagesByChat.getOrPut(message.chatToken.getChatId()) { ArrayList() }[position.position] =
                        MessageItemFactory.route(message)
                    data.postListUpdate(message.chatToken.getChatId(), false, -1)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                data.writeLock.unlock()
            }
        }
    }

    override fun onSendMessageRequest(request: MessageRequest) {
        val message = request.pendingMessage
        // A resend replaces the existing failed row through updateMessage; a first send adds a new
        // row with the second argument set to false.
        if (request.mResend) {
            MessageListData.instance.updateMessage(message)
        } else {
            MessageListData.instance.onNewMessageLoad(message, false)
        }
    }

    /**
     * Inserts a local tip message into the chat with the given user and adds it to the message list.
     */
    fun insertTipMessage(uid: String?, text: String?) {
        // Builds a type 1 payload with empty color and action attributes and addresses it to the
        // chat of the given uid.
        val entity = app.message.MessagePayload(1)
        entity.text = text
        entity.putAttr("color", "")
        entity.putAttr("action", "")
        val chatToken = ChatToken.ofUid(uid)
        val message = AppMessage(chatToken, entity)
        val record = message.toEntity()
        // --- 插入消息到数据库 ---//
        try {
            // A database failure is only logged; the tip is still added to the in-memory list
            // below.
            AppDatabase.getInstance().messageDao().insertMessage(record)
        } catch (e: Throwable) {
            AppLogger.error("call error", e, "error")
        }
        val data = MessageListData.instance
        data.onNewMessageLoad(message, true)

    }

    override fun onMessageReceive(message: AppMessage) {
        super.onMessageReceive(message)
        val appMessage = message.payload
        val messageType: Int = appMessage.type
        when (messageType) {
            1000 -> {
                // Type 1000 hands the message to the task executor with argument 9.
                TaskExecutor.execute(DividerRunnable(message, 9))
            }
            // senderUid is force-unwrapped here and for type 10116, so a null sender throws.
            1003 -> ReceiveGiftEvent(
                message.senderUid!!,
                appMessage.attrsCopy,
                message.chatToken
            ).post()
            // Type 1010 marks the conversation's ext JSON with hasRedPacket=true; an empty ext
            // starts a new map, and a null ext or a missing conversation skips the update.
            1010 -> {
                val chatId = message.chatToken.getChatId()
                val convManager = ConversationManager.instance
                if (!convManager.containsChatId(chatId)) {
                    val conversation = convManager.getConversation(chatId)
                    if (conversation != null) {
                        val ext = conversation.ext
                        if (ext != null) {
                            val json = if (ext.isNotEmpty()) JsonData.create(ext) else JsonData.newMap()
                            json.put("hasRedPacket", true)
                            convManager.updateConversationData(chatId!!, json)
                        }
                    }
                }
            }
            10116 -> {
                // Records the gift key in the shared card-gift key set before the event is posted;
                // text is force-unwrapped, so a null text throws.
                giftconfig.GiftConfig.cardGiftKeys.add(appMessage.attrsCopy.optString("gift"))
                ReceiveDepthGiftEvent(message.senderUid!!, appMessage.attrsCopy, message.chatToken, appMessage.text!!).post()
            }
            10117 -> {
                UserOpenVipRefreshEvent("depth").post()
            }
            10128 -> {
                // Reads the invite fields through an UnknownMessage wrapper and sends them, tagged
                // with from_func, as one analytics event.
                val inviteMessage: LantaRenInvite = UnknownMessage(message)
                val sendUserId = inviteMessage.sendUserId
                val roomId = inviteMessage.roomId
                val roomOwnerId = inviteMessage.roomOwnerId
                val event = AnalyticsTracker.track("voice_room_massage_recieve")
                AnalyticsTracker.putString(event, "send_user_id", sendUserId)
                AnalyticsTracker.putString(event, "room_id", roomId)
                AnalyticsTracker.putString(event, "room_owner_id", roomOwnerId)
                AnalyticsTracker.putString(event, "from_func", "voice_room_share")
                event.track()
            }
            20000 -> {
                NimLantaRenMessageReceiveEvent(message.chatToken, message).post()
            }
        }
        // Play the message ringtone for non-male users, except in family and group chats.
        val convManager = ConversationManager.instance
        // The ringtone is only considered when the conversation manager does not contain this chat
        // id and the current user is not male.
        if (!convManager.containsChatId(message.chatToken.chatId) && !UserSession.instance.user.isMale) {
            val conversation = convManager.getConversation(message.chatToken.chatId)
            var mmkv: MMKV? = null
            // A missing conversation gives a null type, which passes this check, so only FAMILY
            // and GROUP conversations are excluded.
            if (!("FAMILY" == conversation?.type || "GROUP" == conversation?.type)) {
                if (UserSession.instance.isTokenValid) mmkv = MMKV.mmkvWithID(UserSession.instance.uid)
                // Without a valid token no MMKV store is opened, and a missing key also falls back
                // to Long.MAX_VALUE, so the sound plays only once a threshold has been stored.
                // Example: threshold 5000 with message time 6000 plays; with message time 4000 it
                // stays silent.
                val timestamp = mmkv?.getLong(
                    "key_message_ringtone_timestamp_threshold",
                    Long.MAX_VALUE
                ) ?: Long.MAX_VALUE
                if (message.time >= timestamp) {
                    val noti =
                        Uri.parse("android.resource://" + AppResources.getAppContext().packageName + File.separator + "2131820548")
                    val ringtone = RingtoneManager.getRingtone(AppResources.getAppContext(), noti)
                    ringtone?.play()
                }
            }
        }
        // Notification handling runs at most once every 100 ms.
        val now = System.currentTimeMillis()
        // Uses a shared timestamp, so a message that arrives within 100 ms of the last handled one
        // skips this whole block. Example: messages at 0, 50 and 120 ms: the first and third are
        // handled.
        if (now - SharedStateHolder.lastUpdate >= 100L) {
            SharedStateHolder.lastUpdate = now
            val conversation = convManager.getConversation(message.chatToken.getChatId())
            if (conversation != null) {
                // Continues only when the conversation's target uid is not valid for the session
                // and the sender is not in the session's uid range.
                if (!UserSession.instance.isValidUid(conversation.toUid) && !UserSession.instance.isInUidRange(
                        message.senderUid
                    )
                ) {
                    // Queries the database synchronously; a null result or any value other than 2
                    // or 8 lets the notification continue.
                    val activatedType = DbTasks.query(
                        ConversationTask(
                            conversation, 6
                        )
                    ) as Int?
                    if (activatedType == null || (activatedType != 2 && activatedType != 8)) {
                        val type = message.payload.type
                        // Payload types 0 to 3 never reach the notification or tab-badge step.
                        if (type != 0 && type != 1 && type != 2 && type != 3) {
                            // Skips messages whose systemScene is cupid-system, and cupid messages
                            // whose lastContent contains the fixed text shown.
                            if (!(appMessage.attrsCopy.optString("systemScene") == "cupid-system" || (appMessage.attrsCopy.optString("systemScene") == "cupid" && appMessage.attrsCopy.optString("lastContent").contains("领取丘比特红包")))) {
                                // The MMKV flag defaults to true, so when it is unset only the
                                // later checks decide.
                                if (MmkvFlags.getFlag("KEY_IS_GIRL_PASSED_BY_MALE_AI", true) || conversation.targetAiFlag) {
                                    val isGirlCanReceiveMsgNotification: Boolean =
                                        if (UserExtra.getInstance().showLantaRen) {
                                            val activity = AppEngine.getInstance().getActivity()
                                            if (activity != null) {
                                                // True when the conversation is not the chat that is currently open.
                                                val isOtherChat = if (!TextUtils.isEmpty(CurrentChat.chatId)) {
                                                    conversation.chatId != CurrentChat.chatId
                                                } else {
                                                    !TextUtils.isEmpty(CurrentChat.uid) && conversation.toUid != CurrentChat.uid
                                                }
                                                // && binds tighter than ||: a notification is
                                                // allowed on BaseMainActivity or
                                                // UserLockPayActivity, and on ChatActivity only when
                                                // a different chat is open.
                                                activity is BaseMainActivity || activity is ChatActivity && isOtherChat || activity is UserLockPayActivity
                                            } else {
                                                false
                                            }
                                        } else {
                                            false
                                        }
                                    if (isGirlCanReceiveMsgNotification) {
                                        val chatId = message.chatToken.getChatId()
                                        var user = UserInfoDataProvider.ensureAndGetUser(message.senderUid)
                                        if (!TextUtils.isEmpty(message.groupId)) {
                                            // For a group message where the current user is a
                                            // member, the shown user is taken from the team cache,
                                            // falling back to User.NOBODY.
                                            if (TeamCache.isMyGroupMember(message.groupId, UserSession.instance.uid.orEmpty())) user = TeamCache.usersByAccount[message.groupId]
                                                ?: User.NOBODY
                                        }
                                        val avatar: String? = user.avatar
                                        val name: String? = user.name
                                        // Creates the shared summary formatter on first use and
                                        // reuses it for later messages.
                                        if (SharedStateHolder.lastMessageMapper == null) {
                                            SharedStateHolder.lastMessageMapper = MessageSummaryFormatter()
                                        }
                                        val content = SharedStateHolder.lastMessageMapper!!.invoke(message).content.toString()
                                        // Reads the intimacy total from the conversation ext JSON
                                        // path singleChatInfo.intimacy.
                                        val intimateValue = Intimacy(conversation.getExtJson().optJson("singleChatInfo").optJson("intimacy")).totalNum
                                        // chatId is force-unwrapped; a user with no name or avatar
                                        // is shown with an empty name or avatar.
                                        ShowMessageNotificationEvent(
                                            chatId!!, name.orEmpty(), avatar.orEmpty(),
                                            type, content, intimateValue, message.id
                                        ).post()
                                    } else {
                                        val activity = AppEngine.getInstance().getActivity()
                                        // Compares the exact class, so only a ChatActivity itself
                                        // suppresses the message-tab event; the tab is updated
                                        // with the sender's avatar.
                                        if (activity != null && activity.javaClass != ChatActivity::class.java) {
                                            val avatar = UserInfoDataProvider.ensureAndGetUser(message.senderUid).avatar
                                            ChangeMessageTabEvent(avatar).post()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Live-room messages are routed only to the live-room event and never inserted into the
        // message list.
        val liveConversation = ConversationCache.getEntity(message.chatToken.getChatId())
        if (liveConversation != null && liveConversation.type == "LIVEROOM") {
            NimLiveRoomMessageReceiveEvent(message.chatToken, message).post()
        } else {
            // Update message list as it is received.
            MessageListData.instance.onNewMessageLoad(message, true)
        }
        // Posted after the list insert when the cached conversation type is SINGLE; a conversation
        // missing from the cache posts nothing.
        if (liveConversation != null && liveConversation.type == "SINGLE"){
            SingleChatMessageReceiveEvent().post()
        }
    }

    override fun onConversationMessageAdd(
        message: AppMessage,
        conversationType: String,
        conversationName: String
    ) {
        // Type 2 messages return early, so the base handler never adds them to the conversation.
        if (message.payload.type == 2) {
            return
        }
        super.onConversationMessageAdd(message, conversationType, conversationName)
    }

    override fun onPreparePendingMessage(request: MessageRequest) {
        super.onPreparePendingMessage(request)
        val message = request.pendingMessage
        // Logs the start of pending-message preparation, with the message and the resend flag,
        // after the base handler has run.
        val event = LogEvent("im-stream")
        event.put("op", "preparePendingMessageStart")
        event.put("message", message)
        event.put("isResend", request.mResend)
        IMLogClient.instance.onLogEvent(event)
    }

    override fun onMessageRemove(message: AppMessage) {
        // The database task and the unread clear run before the open-chat check, so they happen
        // even when the chat is not open.
        DbTasks.execute(CallbackHolder(message, StringBuilder()))
        ConversationManager.instance.clearUnreadIfMatch(message)
        // Remove from message list.
        val data = MessageListData.instance
        if (!data.isChatOpen(message.chatToken)) {
            return
        }
        data.writeLock.lock()
        try {
            val messages = data.messagesByChat.getOrPut(message.chatToken.getChatId()) { ArrayList() }
            var index = -1
            // Finds the first row whose holder wraps a message equal to the removed one.
            for (i in messages.indices step 1) {
                val currentMessage = messages[i] as MessageEntityHolder
                if (currentMessage.rawMessage == message) {
                    index = i
                    if (messages[i] is TimeDividerMessage) {
                        messages.removeAt(i)
                    }
                    break
                }
            }
            // After removal, the rows now at index-1 and index become neighbours, so they are
            // checked for a time divider. Example: [A, B, C] with B removed gives [A, C], and C is
            // compared with A; if needsDivider says so, a divider for C goes in at index 1.
            if (index >= 0) {
                messages.removeAt(index)
                if (CollectionUtils.isValidIndex(messages, index) && CollectionUtils.isValidIndex(messages, index - 1)) {
                    val previousHolder = messages[index - 1] as MessageEntityHolder
                    val currentHolder = messages[index] as MessageEntityHolder
                    val needsDivider =
                        MessageListData.needsDivider(currentHolder, previousHolder)
                    if (needsDivider) {
                        val dividerItem = TimeDividerMessage(currentHolder.rawMessage)
                        messages.add(index, dividerItem)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            data.writeLock.unlock()
        }
        // Posted outside the lock, and also when the message was not found in the list.
        data.postListUpdate(message.chatToken.getChatId(), false, -1)
    }

    /**
     * Logs the new depth status of a message and hands the update to the task executor.
     *
     * @param messageId id of the message to update.
     * @param cardJsonData the new card data.
     */
    fun updateMessageDepthStatus(messageId: String, cardJsonData: JsonData) {
        // Only logs the card data; the update itself runs later on the task executor.
        AppLog.d("updateMessageDepthStatus", cardJsonData.toString())
        TaskExecutor.execute(CardDepthRunnable(messageId, cardJsonData, 4))
    }

    /**
     * Sends a failed message again (the send-status icon of a failed row): it goes back to status 0
     * (init) and through MessageRequest as a resend, so the list replaces the failed row.
     */
    fun setRingtoneTimestampThreshold(timestamp: Long) {
        // Without a valid token the threshold is dropped; otherwise it is saved in the current
        // user's MMKV store under the key read by onMessageReceive to decide whether to play the
        // ringtone.
        val mmkv = if (UserSession.instance.isTokenValid) MMKV.mmkvWithID(UserSession.instance.uid) else null
        mmkv?.putLong("key_message_ringtone_timestamp_threshold", timestamp)
    }

    /**
     * Callers share this single instance, which is built when the companion is first loaded.
     */
    companion object {
        @JvmField
        val instance = ChatMessageHandler()
    }
}
