/*
 * Shows and removes the ongoing video-call notice through one lazily created shared instance. From
 * Android O on, showCallNotification starts the foreground service once, carrying the call params
 * and the caller and receive flags, then restarts a six-second timer that sets timerFired. Below
 * O, it builds a notification itself whose title is the other user's name and which opens the main
 * screen. That notification is posted under a fixed tag and id, which cancelNotification removes.
 * serviceIntent, observer and timerFired are state shared across calls.
 */
package com.obvovik.app.feature.videocall.util

import rxhelper.RxUtils
import androidx.core.app.NotificationCompat
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import app.videocall.notification.AppMessage as VideoCallForegroundService
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import com.obvovik.lib_av.datamodel.CallParams
import constants.NotificationConstants as NotificationDefaults
import app.engine.AppResources
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoCallNotificationUtils private constructor() {

    companion object {
        val instance: VideoCallNotificationUtils by lazy { VideoCallNotificationUtils() }
    }

    /**
     * Non-null once the service has been started here; nothing in this class sets it back to null.
     */
    var serviceIntent: Intent? = null
    /**
     * Holds the latest timer subscription so the next call can dispose it before arming a new one.
     */
    private var observer:  ConsumerSingleObserver<*>? = null
    /**
     * Cleared at each O-and-later show call and set true six seconds later on the main thread,
     * unless a newer call replaced the timer first.
     */
    var timerFired = false

    fun showCallNotification(callParams: CallParams, isCaller: Boolean, isReceive: Boolean) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            timerFired = false
            // The service is started only on the first call, so later calls keep the extras from
            // that first call.
            if (serviceIntent == null) {
                serviceIntent = Intent(AppResources.getContext(), VideoCallForegroundService::class.java)
                serviceIntent?.putExtra("key_chat_call_call_param", callParams)
                serviceIntent?.putExtra("key_chat_call_is_caller", isCaller)
                serviceIntent?.putExtra("key_chat_call_is_receive", isReceive)
                AppResources.getContext().startForegroundService(serviceIntent)
            }

            // Drops the previous timer, so only the latest call's six seconds count.
            RxUtils.dispose(observer)
            val timer = Single.timer((6).toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            val timerObserver = ConsumerSingleObserver<Long>({ timerFired = true }, Functions.ON_ERROR_MISSING)
            timer.subscribe(timerObserver)
            observer = timerObserver

        } else {
            // Below Android O the notification is posted directly instead of through the foreground service
            val intent = Router.instance
                .createMainIntent(AppResources.getContext(), 2)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val sendMsg: String = AppResources.getStringRes(if (isReceive) R.string.video_call_notification_receive_text else R.string.video_call_notification_calling_text)
            // The other party's user, looked up by callParams.fuid; its name becomes the title.
            val userInfo: User = UserInfoDataProvider.ensureAndGetUser(callParams.fuid)

            val context = AppResources.getContext()
            // Reports the same request code, intent and flags as the real getActivity call to the
            // analytics helper.
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val intentPending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            PushAutoTrackHelper.hookPendingIntentGetActivity(intentPending, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val title: String = userInfo.name
            val contentIntent = intentPending!!
            // Removes any earlier call notification first, so only one is shown.
            cancelNotification()
            val buildNotification = buildNotification(title, sendMsg, contentIntent)
            // This assignment replaces every flag the builder set, including auto-cancel, so the
            // notice stays until it is cancelled.
            buildNotification.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT

            val manager = AppResources.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The cancel path uses id 4 with this same tag, so it removes a notification
            // posted here.
            manager.notify("channel_tag_call_video_call", 4, buildNotification)
            PushAutoTrackHelper.onNotify(manager, "channel_tag_call_video_call", 4, buildNotification)

        }
    }

    fun cancelNotification() {
        try {
            val notificationManager = AppResources.getContext().getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel("channel_tag_call_video_call", 4)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildNotification(
        title: CharSequence, text: CharSequence,
        intent: PendingIntent,
    ): Notification {
        // On versions below O, NotificationCompat ignores the channel id, and this builder is only
        // reached there.
        val builder = NotificationCompat.Builder(AppResources.getContext(), "channel_id_call_video_call")

        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setContentIntent(intent)

        builder.setVibrate(NotificationDefaults.VIBRATE_PATTERN)

        builder.setTicker(text)
        builder.setWhen(System.currentTimeMillis())
        builder.setColor(Color.WHITE)

        builder.setSmallIcon(R.mipmap.push_small_logo)
        // Passing 1 is NotificationCompat.PRIORITY_HIGH, which lets pre-O systems show the notice
        // prominently.
        builder.setPriority(1)

        // Sets the auto-cancel flag, which showCallNotification then overwrites with its own
        // flags.
        builder.setAutoCancel(true)

        val notification: Notification = builder.build()

        return notification
    }

}
