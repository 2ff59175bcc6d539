/*
 * Shows and removes the ongoing notification for a voice call through one lazily created shared
 * instance. On Android O and later it starts a foreground service with the call parameters and the
 * two flags, and starts a 6-second timer. stopCallNotification(true) stops that service only after
 * the timer has fired, while stopCallNotification(false) stops it at once. Below O it posts a
 * non-clearable notification itself under a fixed tag and id, which cancelCallNotification
 * removes. The service intent and the timer flag are shared between show and stop, so the service
 * can only be stopped after a show on O or later.
 */
package com.obvovik.app.feature.voicecall.util

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.call.service.CallForegroundService
import app.engine.AppResources
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import com.obvovik.lib_av.datamodel.CallParams
import constants.NotificationConstants
import io.reactivex.Observable
import io.reactivex.internal.observers.LambdaObserver
import rxhelper.RxUtils
import java.util.concurrent.TimeUnit

class VoiceCallNotificationUtils private constructor() {

    /**
     * Reset to false on each show and set to true by the timer 6 seconds later.
     */
    private var timeoutElapsed: Boolean = false
    /**
     * Kept so that stop can pass the same intent to stopService; it stays null until the first
     * show on O or later.
     */
    private var serviceIntent: Intent? = null
    private var timeoutObserver: LambdaObserver<*>? = null

    fun showCallNotification(callParams: CallParams, isCaller: Boolean, isReceive: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timeoutElapsed = false
            serviceIntent = Intent(AppResources.getContext(), CallForegroundService::class.java)
            serviceIntent?.putExtra("key_chat_call_call_param", callParams)
            serviceIntent?.putExtra("key_chat_call_is_caller", isCaller)
            serviceIntent?.putExtra("key_chat_call_is_receive", isReceive)
            AppResources.getContext().startForegroundService(serviceIntent)

            // Disposing the earlier timer means only the latest show's 6-second count can set the
            // flag.
            RxUtils.dispose(timeoutObserver)
            timeoutObserver = Observable.timer(6, TimeUnit.SECONDS)
                .subscribe {
                    timeoutElapsed = true
                } as LambdaObserver<*>
        } else {
            val intent = Router.getInstance()
                .createMainIntent(AppResources.getContext(), 2)
            // The activity is started from a notification rather than from an activity, so it
            // opens in a new task that replaces any existing one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val text = AppResources.getStringRes(
                if (isReceive) R.string.voice_call_notification_receive_text else R.string.voice_call_notification_calling_text
            )
            val user: User = UserInfoDataProvider.ensureAndGetUser(callParams.fuid)
            val context = AppResources.getContext()
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            PushAutoTrackHelper.hookPendingIntentGetActivity(
                pendingIntent,
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val title = user.name
            // Removes any earlier call notification before posting the new one under the same tag
            // and id.
            cancelCallNotification()
            val notification = buildNotification(title, text, pendingIntent)
            // These flags keep the notification from being cleared by the user until it is
            // cancelled in code.
            notification.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
            val notificationManager =
                AppResources.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This tag and the id 2 must match the ones in cancelCallNotification, or the
            // notification cannot be removed.
            notificationManager.notify("channel_tag_call_chat", 2, notification)
            PushAutoTrackHelper.onNotify(
                notificationManager,
                "channel_tag_call_chat",
                2,
                notification
            )
        }
    }

    fun cancelCallNotification() {
        try {
            val notificationManager =
                AppResources.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel("channel_tag_call_chat", 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: after a show at 0 s, stop(true) at 3 s does nothing, while stop(true) at 7 s stops
     * the service. Below O the argument is ignored and the notification is cancelled.
     */
    fun stopCallNotification(checkTimeout: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!checkTimeout) {
                serviceIntent?.apply {
                    AppResources.getContext().stopService(this)
                }
            } else if (timeoutElapsed && serviceIntent != null) {
                serviceIntent?.apply {
                    AppResources.getContext().stopService(this)
                }
            }
        } else {
            cancelCallNotification()
        }
    }

    /**
     * Posts to channel "channel_id_call_chat". Defaults of -1 turn on every default sound,
     * vibration and light, and priority 1 is high.
     */
    fun buildNotification(title: CharSequence, text: CharSequence, intent: PendingIntent): Notification {
        val builder = NotificationCompat.Builder(AppResources.getContext(), "channel_id_call_chat")
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setContentIntent(intent)
        builder.setVibrate(NotificationConstants.VIBRATE_PATTERN)
        builder.setTicker(text)
        builder.setWhen(System.currentTimeMillis())
        builder.setDefaults(-1)
        builder.setSmallIcon(R.drawable.mipush_small_notification)
        builder.setPriority(1)
        builder.setOngoing(true)
        return builder.build()
    }

    companion object {
        /**
         * The lazy delegate is synchronized by default, so all threads get the same single
         * instance.
         */
        private val instance: Lazy<VoiceCallNotificationUtils> =
            lazy {
                VoiceCallNotificationUtils()
            }

        fun getInstance(): VoiceCallNotificationUtils {
            return instance.value
        }
    }
}
