/*
 * A Firebase messaging service that logs its creation, new tokens and message bodies. It passes
 * new tokens to the tracker. For incoming message intents, it lets the superclass handle the
 * intent first, then skips repeated message IDs and reports new ones to the tracker. Repeats are
 * detected with a queue of the last ten IDs, kept for the life of this service instance.
 */
package com.obvovik.push.service

import android.content.Intent
import android.text.TextUtils
import com.android.billingclient.api.AppLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.ArrayDeque
import com.android.billingclient.api.AnalyticsLogger as LogUtils
import androidx.core.app.NotificationManagerCompat
import app.voicecall.logging.VoiceCallRequestLogger.tracker

class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Holds at most the ten newest IDs, oldest at the head. The 10 here is only an initial size;
     * the limit is enforced in alreadyReceivedMessage.
     */
    private val recentMessageIds = ArrayDeque<String>(10)

    override fun onCreate() {
        super.onCreate()
        AppLog.d("FirebaseMessaging", "onCreate")
    }

    override fun onNewToken(token: String) {
        AppLog.v("FirebaseMessaging", "onNewToken: %s", token)
        tracker?.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLog.v(
            "FirebaseMessaging",
            "onMessageReceived(body): %s",
            remoteMessage.notification?.body
        )
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val action = intent?.action
        AppLog.d("FirebaseMessaging", "handleIntent: " + intent?.extras)

        // Only these two receive actions go through the duplicate and type checks. Other intents
        // are only logged.
        if (("com.google.android.c2dm.intent.RECEIVE" == action || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == action)) {
            val messageId: String = intent?.getStringExtra("google.message_id") ?: ""
            if (alreadyReceivedMessage(messageId)) {
                return
            }

            // A missing type counts as "gcm".
            val type = intent?.getStringExtra("message_type") ?: "gcm"
            if (type == "gcm") {
                // Every new gcm message is reported with "0". A second report with "10000" follows
                // only when notifications are enabled for the app.
                tracker?.onCredentialChange(messageId, "0")
                if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
                    tracker?.onCredentialChange(messageId, "10000")
                }
            } else {
                LogUtils.logConcat("Received message with unknown type: ", type, "FirebaseMessaging")
            }
        }
    }

    /**
     * Prevent duplicate messages from being processed.
     *
     * @param messageId The ID of the message. Empty if it doesn't exist.
     * @return false if the message should be handled, true otherwise.
     */
    private fun alreadyReceivedMessage(messageId: String): Boolean {
        // A missing ID is never treated as a duplicate and is not stored.
        if (TextUtils.isEmpty(messageId)) {
            return false
        }
        if (recentMessageIds.contains(messageId)) {
            LogUtils.logConcat("Received duplicate message: ", messageId, "FirebaseMessaging")
            return true
        }
        // With ten IDs stored, an eleventh evicts the oldest before it is added.
        if (recentMessageIds.size >= 10) {
            recentMessageIds.remove()
        }
        recentMessageIds.add(messageId)
        return false
    }
}
