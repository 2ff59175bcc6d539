/*
 * Runs one of two jobs: showing a forced-update dialog, or turning an incoming custom notification
 * into a chat message that is saved and sent to a callback. The three untyped constructor slots
 * mean different things for each kind, and run() casts them to match. The notification path
 * converts the message, reports it, resolves its conversation, caches it per session, inserts it
 * into the message database, then dispatches. Failures on that path are caught and logged.
 */
package app.im.notify

import android.app.AlertDialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.analytics.LogEvent
import androidx.room.internal.MessageDao
import app.im.chat.ImReportLogger
import app.im.chat.VendorCidParser
import app.im.session.SessionKey
import app.im.messaging.BaseImClient
import imclient.ImClient
import message.AppMessage
import app.message.query2.ConversationManager
import app.support.UserSession
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.obvovik.base.AppDatabase
import com.obvovik.im.client.proxy.nim.NimProxy
import com.obvovik.im.log.IMLogClient
import app.functional.EventHandler
import java.util.HashMap

class NotificationRunnable(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable {

    override fun run() {
        // The casts are not checked at construction, so a kind paired with arguments of the wrong
        // types throws ClassCastException out of run().
        when (kind) {
            KIND_FORCE_UPDATE -> runForceUpdate(
                target as FragmentActivity,
                payload as StringBuilder,
                extra as String,
            )

            else -> runInSubscribe(
                target as BaseImClient<*, *, *>,
                payload,
                extra as EventHandler<Any?>,
            )
        }
    }

    /**
     * The negative button uses the shared UPDATE_TIME_SAVER listener, and the positive button
     * opens downloadUrl.
     */
    private fun runForceUpdate(context: FragmentActivity, notice: StringBuilder, downloadUrl: String) {
        AlertDialog.Builder(context)
            .setTitle("检查到新版本，是否立即更新？")
            .setMessage(notice.toString())
            .setNegativeButton("今天不再提醒", UpdateDialogListener.UPDATE_TIME_SAVER)
            .setPositiveButton("去更新", OpenUrlListener(downloadUrl))
            .create()
            .show()
    }

    private fun runInSubscribe(event: BaseImClient<*, *, *>, rawMessage: Any?, callback: EventHandler<Any?>) {
        // 暂存已经变更好会话
        val caches = HashMap<SessionKey, MutableList<AppMessage>>()
        try {
            // The cast to NimProxy throws for any other BaseImClient; that lands in the outer catch
            // and is only logged.
            val message = (event as NimProxy).sender.notificationToChatMessage(rawMessage)
            ImReportLogger.reportFilteredMessage(message, "notification")

            val chatMessage = event.resolveConversation(message)
            // A null result means no conversation was resolved, and nothing is stored or
            // dispatched.
            if (chatMessage != null) {
                // Any other payload type throws here and reaches the outer catch.
                val notification = rawMessage as CustomNotification
                val sessionKey = SessionKey.create(
                    notification.sessionId,
                    notification.sessionType,
                )

                event.addPendingCallback(caches, sessionKey, chatMessage)

                var dbId: Long?
                val uid = UserSession.instance.uid
                // A failed insert does not stop the flow: dbId stays null, and that null is still
                // reported and dispatch still proceeds.
                try {
                    val dao: MessageDao = AppDatabase.getInstance(uid).messageDao()
                    dbId = dao.insertMessage(chatMessage.toEntity())
                } catch (e: Throwable) {
                    dbId = null
                    e.printStackTrace()
                }
                ImReportLogger.reportMessageUpsert(listOf(chatMessage), listOf(dbId))

                // Before initialization the message is only stored and not dispatched.
                if (event.initialized.get()) {
                    // 写入数据库后分发事件
                    val result = ConversationManager.instance.collectVendorMessages(caches)
                    callback.onEvent(result)
                }
            }
        } catch (t: Throwable) {
            // Only CustomNotification payloads produce an im-error log event; other failures only
            // print their stack trace.
            if (rawMessage is CustomNotification) {
                val notification = rawMessage
                val logEvent = LogEvent("im-error")
                logEvent.put("op", "notification_to_app_message")
                logEvent.put("from", "convert_custom_notification")
                logEvent.put("vendor_type", ImClient.vendor.vendorName)
                logEvent.put("error", t.message.orEmpty())
                logEvent.put("detail", Log.getStackTraceString(t))
                notification?.let {
                    logEvent.put("notification_time", it.time)
                    // The sender and receiver ids come from fromAccount and sessionId through the
                    // vendor-id parser.
                    logEvent.put("sUid", VendorCidParser.extractVendorId(it.fromAccount))
                    logEvent.put("rUid", VendorCidParser.extractVendorId(it.sessionId))
                    logEvent.put("notification_content", it.content)
                }
                IMLogClient.instance.onLogEvent(logEvent)
            }
            t.printStackTrace()
        }
    }

    private companion object {
        /**
         * Any kind other than 0 takes the subscription path in run().
         */
        const val KIND_FORCE_UPDATE = 0
    }
}
