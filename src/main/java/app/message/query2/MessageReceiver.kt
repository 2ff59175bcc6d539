/*
 * Bridges the IM client and local storage: it reads and writes messages through the app database's
 * message DAO, logs receive and pending-send events to the IM log client, and tells
 * ConversationManager when a chat gets a message. A received message goes through
 * onMessageReceived; chatroom messages are logged at once, while other messages need a known
 * conversation first. A message with no known conversation gets only an "im-error" log.
 * preparePending stores an outgoing message before it is sent, and onMessageSaved hands delivery
 * to TaskExecutor. Subclasses supply failure handling, sending and delivery.
 */
package app.message.query2

import app.analytics.LogEvent
import app.listeners.Callback
import app.util5.CollectionUtils
import app.dispatch.AppLogger
import app.entity.Conversation
import app.entity.MessageEntity
import app.im.request2.MessageRequest
import message.AppMessage
import imclient.ImClient
import app.threadmonitor.TaskExecutor
import app.support.UserSession
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.base.AppDatabase
import com.obvovik.im.datamodel.exception.IMException
import com.obvovik.im.log.IMLogClient
import org.joda.time.DateTime
import java.util.Locale

abstract class MessageReceiver : ImClient.MessageSink {
    var handler: Callback? = null

    /**
     * 查询指定类型最近的 count 条消息（最新的在前）
     */
    fun getRecentMessages(type: String?, count: Int): List<AppMessage> {
        var messages: List<AppMessage>
        try {
            // type and count go straight to getMessagesByChatId, and each returned entity is
            // wrapped in its own AppMessage.
            messages =
                AppDatabase.getInstance().messageDao()
                    .getMessagesByChatId(type, count).map { AppMessage(it) }
        } catch (t: Throwable) {
            // The error is logged at info level only, and the original Throwable is not rethrown.
            AnalyticsLogger.i("error", "call error${t}")
            messages = emptyList<AppMessage>()
        }
        // A failed query yields an empty list, so callers get an empty result rather than
        // an exception.
        return messages
    }

    open fun saveMessage(message: AppMessage) {
        // This changes the caller's message object as well, so "newTip" is already false in the
        // entity built below.
        message.payload.putAttr("newTip", false)
        val uid = UserSession.getInstance().uid
        try {
            // This opens the database for the session uid, while the other queries in this class
            // call getInstance() with no argument.
            val dao = AppDatabase.getInstance(uid).messageDao()
            val entity = message.toEntity()
            dao.insertMessage(entity)
        } catch (t: Throwable) {
            // The error is only printed, so the caller cannot tell whether the insert was stored.
            t.printStackTrace()
        }
    }

    // 根据错误码处理发送失败：未登录或超时
    fun handleSendError(request: MessageRequest) {
        // The code comes from the request's stored exception, and the login state comes from the
        // IM client at the moment of the call.
        val code = IMException.getIMExceptionCode(request.mException)
        val loginState = ImClient.instance.getStatus()
        // Code 1000 (only while the session state is "unlogin") and code 408 each have a branch,
        // but both are empty: nothing is posted for any code.
        if (code == 1000 && "unlogin" == loginState) {
        } else if (code == 408) {
        }
    }

    open fun onMessageReceived(message: AppMessage) {
        AnalyticsLogger.d("==>lib-im", "onMessageReceived %s", message)
        val chatId = message.chatToken.chatId
        // Chatroom messages skip the getConversation lookup and are logged and counted straight
        // away.
        if (message.chatroom) {
            val entity = ConversationCache.getInstance().getEntity(message.chatToken.chatId)
            // The cached entity's name (empty when none is cached) fills the conversation_name slot
            // while "CHATROOM" fills the type.
            logReceiveEvent(message, "CHATROOM", entity?.name ?: "")
            ConversationManager.getInstance().onMessageIn(chatId)
            return
        }

        // 查找消息所属的对话
        val manager = ConversationManager.getInstance()
        // In the null branch onMessageIn is not called, so the message is not counted for that
        // chat.
        when (val conversation = manager.getConversation(chatId)) {
            null -> { // 对话尚未就绪，记录错误日志
                // The fields match logReceiveEvent except conversation_type and conversation_name,
                // and the event goes under "im-error" instead of "im-stream".
                IMLogClient.instance.onLogEvent(
                    LogEvent(
                        "im-error"
                    ).apply {
                        put("op", "receive")
                        // This is the milliseconds between local now and the message time, e.g.
                        // now 10,000 and time 9,250 give 750. The value is negative when the
                        // message time is ahead of the local clock.
                        put("send_offset", System.currentTimeMillis() - message.time)
                        put("vendor_type", ImClient.currentVendor())
                        put("chat_id", message.chatToken.chatId)
                        put("message_id", message.id)
                        put(
                            "unique_key",
                            message.payload.toJson().optString("unique_key")
                        )
                        put("message_time", message.time)
                        put(
                            "message_date",
                            DateTime(message.time).toString(
                                "yyyy-MM-dd HH:mm:ss.SSS",
                                Locale.CHINESE
                            ),
                        )
                        put("text", message.payload.text)
                        put("payload", message.payload)
                        put("sUid", message.senderUid)
                        put("rUid", UserSession.getInstance().uid)
                        put("invisible", message.invisible)
                        // The log_version value is repeated in logReceiveEvent, so both event
                        // shapes must change together.
                        put("log_version", 3)
                    }
                )
                AnalyticsLogger.i(
                    "==>lib-im",
                    "onMessageReceived, waiting ensure conversation for id:$chatId"
                )
            }

            else -> {
                logReceiveEvent(message, conversation.type, conversation.name)
                manager.onMessageIn(chatId)
            }
        }
    }

    /**
     * Both receive paths that find a conversation name end here, and subclasses may override it to
     * change the event.
     */
    open fun logReceiveEvent(
        message: AppMessage, conversationType: String, conversationName: String
    ) {
        IMLogClient.instance.onLogEvent(
            LogEvent(
                "im-stream"
            ).apply {
                put("op", "receive")
                put("send_offset", System.currentTimeMillis() - message.time)
                put("vendor_type", ImClient.currentVendor())
                put("chat_id", message.chatToken.chatId)
                put("message_id", message.id)
                put(
                    "unique_key",
                    message.payload.toJson().optString("unique_key")
                )
                put("message_time", message.time)
                put(
                    "message_date",
                    DateTime(message.time).toString(
                        "yyyy-MM-dd HH:mm:ss.SSS",
                        Locale.CHINESE
                    ),
                )
                put("text", message.payload.text)
                put("payload", message.payload)
                put("sUid", message.senderUid)
                put("rUid", UserSession.getInstance().uid)
                put("invisible", message.invisible)
                put("log_version", 3)
                put("conversation_type", conversationType)
                put("conversation_name", conversationName)
            }
        )
    }

    /**
     * The steps run in order: start event, insert, upsert event, then last-message-time update. A
     * failed insert is logged, but the upsert event and the time update still run.
     */
    open fun preparePending(message: MessageRequest) {
        AnalyticsLogger.d("==>lib-im", "preparePendingMessage: %s", message)
        val pm = message.pendingMessage
        val startEvent = LogEvent("im-stream")
        startEvent.put("op", "abs.preparePendingMessageStart")
        startEvent.put("message", pm)
        IMLogClient.instance.onLogEvent(startEvent)
        // The entity is built outside the try, so an exception from toEntity escapes to the
        // caller.
        val entity = pm.toEntity()
        try {
            AppDatabase.getInstance().messageDao()
                .insertMessage(entity)
        } catch (t: Throwable) {
            AppLogger.error("call error", t, "error")
        }
        val updateEvent = LogEvent("im-stream")
        updateEvent.put("op", "abs.preparePendingMessageUpsert")
        updateEvent.put("message", pm)
        IMLogClient.instance.onLogEvent(updateEvent)
        // The conversation is found by the request's chatId and not by the pending message's chat
        // token.
        ConversationManager.getInstance()
            .updateLastMessageTime(message.chatId)
    }

    abstract override fun onMessageFailed(message: AppMessage?)

    abstract fun sendPendingMessage(request: MessageRequest?)

    /**
     * Work runs through TaskExecutor, so it is not done on the calling thread.
     */
    fun onMessageSaved(message: AppMessage?) {
        // deliverMessage runs later on the executor and gets the possibly null message as it is.
        TaskExecutor.execute { deliverMessage(message) }
    }

    abstract override fun deliverMessage(message: AppMessage?)

    /**
     * MessagePage pairs a list of messages with a total count, and nothing in this class builds
     * one.
     */
    class MessagePage(val messages: List<AppMessage>, val total: Int)

    companion object {
        fun onMessageUpdated(messageId: String): AppMessage? {
            var entity: MessageEntity?
            try {
                // This uses the no-argument database instance, like getRecentMessages.
                entity = AppDatabase.getInstance().messageDao()
                    .getMessageById(messageId)
            } catch (t: Throwable) {
                AppLogger.error("call error", t, "error")
                entity = null
            }
            // A missing row and a failed query both give null, so callers cannot tell them apart.
            return if (entity != null) AppMessage(entity) else null
        }
    }
}
