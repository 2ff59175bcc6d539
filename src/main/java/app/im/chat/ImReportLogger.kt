/*
 * Builds structured analytics events for the instant-messaging layer and passes each one to the
 * shared IMLogClient instance. Every public method is a stateless static call that creates a
 * LogEvent under one of three categories (im-error, im-stream, im-monitor), chains key/value puts,
 * and then calls onLogEvent exactly once. All three im-stream events add the receiver uid rUid
 * from UserSession and log_version 3. No state is kept between calls, so the methods can be called
 * in any order.
 */
package app.im.chat

import android.util.Log
import app.analytics.LogEvent
import message.AppMessage
import imclient.ImClient
import app.support.UserSession
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.obvovik.im.log.IMLogClient
import java.util.Locale
import org.joda.time.DateTime

/**
 * IM 上报统一 logger，通过 [com.obvovik.im.log.IMLogClient] 发送 log 事件：
 * - im-error: reportMessageError / reportInfoFetchError
 * - im-stream: reportMessageUpsert / reportReceivedMessage / reportFilteredMessage
 * - im-monitor: logImMonitor
 */
object ImReportLogger {

    /**
     * 上报 NIM 消息转换为应用消息时的异常到 [com.obvovik.im.log.IMLogClient]。
     */
    @JvmStatic
    fun reportMessageError(from: String, imMsg: IMMessage?, e: Throwable) {
        // These fields are set even when imMsg is null. A null exception message is sent as an
        // empty string, and detail carries the full stack trace.
        val logEvent = LogEvent("im-error")
            .put("op", "to_app_message")
            .put("from", from)
            .put("vendor_type", ImClient.vendor.vendorName)
            .put("error", e.message ?: "")
            .put("detail", Log.getStackTraceString(e))
        // Message-specific fields are added only when a message exists. An error without one still
        // reports the vendor and the stack trace.
        if (imMsg != null) {
            // An empty string is sent when the message has no attachment.
            val payload = imMsg.attachment?.toJson(false) ?: ""
            // Sender and receiver ids both go through VendorCidParser.extractVendorId, with the
            // session id used as the receiver.
            logEvent.put("message_id", imMsg.uuid)
                .put("message_time", imMsg.time)
                .put("sUid", VendorCidParser.extractVendorId(imMsg.fromAccount))
                .put("rUid", VendorCidParser.extractVendorId(imMsg.sessionId))
                .put("message_payload", payload)
        }
        IMLogClient.instance.onLogEvent(logEvent)
    }

    /**
     * 上报消息 upsert 入 DB 后的统计（messages 列表 / 实际写入 row id）。
     */
    @JvmStatic
    fun reportMessageUpsert(messages: List<AppMessage>, rowIds: List<Long?>) {
        // message_count and actual_count let a reader compare the size of the input list with the
        // number of row ids returned. Null entries in rowIds are logged as they are.
        val logEvent = LogEvent("im-stream")
            .put("op", "upsert_message")
            .put("messages", messages)
            .put("message_count", messages.size)
            .put("actual_count", rowIds.size)
            .put("row_ids", rowIds)
            .put("rUid", UserSession.instance.uid)
            .put("log_version", 3)
        IMLogClient.instance.onLogEvent(logEvent)
    }

    /**
     * 上报从服务端拉取信息失败。
     */
    @JvmStatic
    fun reportInfoFetchError(type: String, desc: String) {
        // This reads the vendor through ImClient.currentVendor(), while the other events read
        // ImClient.vendor.vendorName.
        val logEvent = LogEvent("im-error")
            .put("op", "fetch_info_from_server")
            .put("type", type)
            .put("desc", desc)
            .put("vendor_type", ImClient.currentVendor())
        IMLogClient.instance.onLogEvent(logEvent)
    }

    /**
     * 上报 Observer 收到的消息。
     */
    @JvmStatic
    fun reportReceivedMessage(
        receiveType: String,
        senderUid: String,
        messageId: String,
        messageString: String,
        messageTime: Long,
    ) {
        // message_date renders the same timestamp in readable form down to milliseconds. Joda's
        // DateTime(long) uses the default time zone, so 0L in a UTC zone gives "1970-01-01
        // 00:00:00.000".
        val logEvent = LogEvent("im-stream")
            .put("op", "observe_receive_message")
            .put("receive_type", receiveType)
            .put("vendor_type", ImClient.vendor.vendorName)
            .put("message", messageString)
            .put("message_id", messageId)
            .put("message_time", messageTime)
            .put(
                "message_date",
                DateTime(messageTime).toString("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINESE),
            )
            .put("sUid", senderUid)
            .put("rUid", UserSession.instance.uid)
            .put("log_version", 3)
        IMLogClient.instance.onLogEvent(logEvent)
    }

    /**
     * 上报经过接收过滤的消息。
     */
    @JvmStatic
    fun reportFilteredMessage(message: AppMessage, receiveType: String) {
        // send_offset is the current time minus the message time. For example, a current time of
        // 1,000,500 and a message time of 1,000,000 give 500. The value is negative when the
        // message time is ahead of the device clock.
        val logEvent = LogEvent("im-stream")
            .put("op", "filter_receive_message")
            .put("receive_type", receiveType)
            .put(
                "send_offset",
                System.currentTimeMillis() - message.time,
            )
            .put("vendor_type", ImClient.vendor.vendorName)
            .put("chat_id", message.chatToken.chatId)
            .put("message_id", message.id)
            .put("unique_key", message.payload.toJson().optString("unique_key"))
            .put("message_time", message.time)
            .put(
                "message_date",
                DateTime(message.time).toString("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINESE),
            )
            .put("text", message.payload.text)
            .put("payload", message.payload)
            .put("sUid", message.senderUid)
            .put("rUid", UserSession.instance.uid)
            .put("invisible", message.invisible)
            .put("log_version", 3)
        IMLogClient.instance.onLogEvent(logEvent)
    }

    /**
     * 上报 IM 库的监控文案（im-monitor）。
     */
    @JvmStatic
    fun logImMonitor(message: String) {
        // Monitor events carry a fixed type tag and the raw text in place of an op field.
        val logEvent = LogEvent("im-monitor")
            .put("type", "==>lib-im")
            .put("msg", message)
        IMLogClient.instance.onLogEvent(logEvent)
    }
}
