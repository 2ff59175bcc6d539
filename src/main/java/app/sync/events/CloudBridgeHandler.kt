/*
 * Draws a centred square crop of a rectangle, logs sent chat messages and stores cloud bridge
 * credentials. When a message is sent, logMessageSent first hands the request to the overridable
 * onMessageReceived hook. It then resolves the message's conversation and emits a structured
 * im-stream log event. The companion object persists the dataset id, URL and access key into
 * private shared preferences, but only when all three are present.
 */
package app.sync.events

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.analytics.LogEvent
import app.im.dispatch.StatusHandler
import app.im.request2.MessageRequest
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.SettingsAPIFields
import com.obvovik.im.log.IMLogClient
import java.util.Locale
import org.joda.time.DateTime
import dialog.PpvDialogHost
import logging.Logger
import queueitem.QueueItem
import listener.MessageSentListener
import app.message.query2.ConversationManager
import messagequeue.MessageQueue

open class CloudBridgeHandler : MessageQueue, StatusHandler, MessageSentListener {

    override fun insertItem(index: Int, item: QueueItem) {
    }

    override fun getItem(index: Int): QueueItem? {
        return null
    }

    override fun isValidIndex(index: Int): Boolean {
        return false
    }

    override fun getCurrentItem(): QueueItem? {
        return null
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun setItem(index: Int, item: QueueItem) {
    }

    override fun clear() {
    }

    override fun peekItem(): QueueItem? {
        return null
    }

    /**
     * Hook that runs at the start of logMessageSent, before any logging; subclasses override it to
     * react to each sent request.
     */
    open fun onMessageReceived(e: MessageRequest) {
    }

    /**
     * Shrinks the longer side of rect equally from both ends so the drawn rectangle is the largest
     * square centred in rect; a rect with equal sides is drawn unchanged.
     */
    override fun drawCroppedRect(canvas: Canvas, color: Paint?, rect: RectF, originalBounds: RectF): Unit {
        var rect2: RectF? = rect
        // Example: rect (0, 0, 100, 60) has width 100 and height 60, so 20 is trimmed from each
        // side, giving (20, 0, 80, 60), a 60 by 60 square.
        if (rect2!!.width() > rect2.height()) {
            rect2 = RectF(
                rect2.left + ((rect2.width() - rect2.height()) / 2.0f),
                rect2.top,
                rect2.right - ((rect2.width() - rect2.height()) / 2.0f),
                rect2.bottom
            )
        } else if (rect2.width() < rect2.height()) {
            rect2 = RectF(
                rect2.left,
                rect2.top + ((rect2.height() - rect2.width()) / 2.0f),
                rect2.right,
                rect2.bottom - ((rect2.height() - rect2.width()) / 2.0f)
            )
        }
        // The paint is force-unwrapped, so callers must pass a non-null color.
        canvas.drawRect(rect2!!, color!!)
    }
    /**
     * Nothing is logged when the request has no message or no conversation matches its chat key;
     * the hook still runs in both cases.
     */
    override fun logMessageSent(messageRequest: MessageRequest) {
        onMessageReceived(messageRequest)
        messageRequest.message?.let { chatMessage ->
            val chatKey = chatMessage.header.chatKey()
            ConversationManager.instance.findByChatId(chatKey)?.let { conversation ->
                LogEvent("im-stream").run {
                    put("op", "send")
                    put("vendor_type", PpvDialogHost.instance.vendorType())
                    put("chat_id", conversation.chatId)
                    put("message_id", chatMessage.messageId)
                    // The unique key is read from the payload's JSON with optString, so a payload
                    // without that key still produces an event.
                    put("unique_key", chatMessage.payload.json().optString("unique_key"))
                    put("message_time", chatMessage.messageTime)
                    // Writes the message time a second time as readable text using Joda-Time's
                    // pattern, down to milliseconds.
                    put("message_date",
                        DateTime(chatMessage.messageTime).toString("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINESE))
                    put("text", chatMessage.payload.text)
                    put("payload", chatMessage.payload)
                    put("sUid", chatMessage.sUid)
                    put("rUid", conversation.toUid)
                    put("log_version", 3)
                    put("conversation_type", conversation.type)
                    // Sends the event only after every field has been put, because this logs the
                    // receiver of run, which is the LogEvent itself.
                    IMLogClient.instance().log(this)
                }
            }
        }
    }

    companion object {

        @JvmField
        var initialized = false

        @JvmStatic
        fun saveCredentials(credentials: Map<String, Any>) {
            val context: Context =
                    FacebookSdk.getApplicationContext()
            // Credentials are kept in a private preferences file under the same raw field names
            // that are used as keys in the input map.
            val preferences: SharedPreferences? = context.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", MODE_PRIVATE)

            preferences?.let {
                val datasetId: Any? = credentials.get(SettingsAPIFields.DATASETID.rawValue)
                val url: Any? = credentials.get(SettingsAPIFields.URL.rawValue)
                val accessKey: Any? = credentials.get(SettingsAPIFields.ACCESSKEY.rawValue)

                // Credentials are saved only as a complete set: if any of the three values is
                // missing, nothing is written or logged.
                if (datasetId != null && url != null && accessKey != null) {
                    val editor: SharedPreferences.Editor = preferences.edit()
                    editor.putString(SettingsAPIFields.DATASETID.rawValue, datasetId.toString())
                    editor.putString(SettingsAPIFields.URL.rawValue, url.toString())
                    editor.putString(SettingsAPIFields.ACCESSKEY.rawValue, accessKey.toString())
                    // apply commits the edit to memory at once and writes it to disk in the
                    // background, so the call does not block.
                    editor.apply()
                    // The access key is replaced by asterisks in the log message, while the
                    // dataset id and URL are printed as given.
                    Logger.instance.log(LoggingBehavior.APP_EVENTS, "\u1b19\u1b15\u1b19\u1b19\u1b15.\u1b19\u1b15\u1b18\u1b15\u1b18\u1b18",
                            " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                            datasetId,
                            url,
                            "****")


                }
            }
        }
    }


}
