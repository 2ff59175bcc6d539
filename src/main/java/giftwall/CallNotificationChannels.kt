package giftwall

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.engine.AppResources
import com.obvovik.heyo.R
import constants.NotificationConstants

/**
 * The call notifications' channels: the group "notification_group_id_call" (the one
 * NotificationUtils.areChannelsEnabled checks) with the voice call channel "channel_id_call_chat"
 * and the video call channel "channel_id_call_video_call" the call notifications are posted to.
 * Loaded once at start-up (app.init2.AppInitializer.load).
 */
class CallNotificationChannels {

    fun load(context: Context) {
        // Channels exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannelGroup(
            NotificationChannelGroup("notification_group_id_call", AppResources.getStringRes(R.string.notification_group_name_call))
        )
        manager.createNotificationChannel(callChannel("channel_id_call_chat", R.string.notification_channel_name_call_chat))
        manager.createNotificationChannel(callChannel("channel_id_call_video_call", R.string.notification_channel_name_call_video))
    }

    private fun callChannel(id: String, nameRes: Int): NotificationChannel {
        val channel = NotificationChannel(id, AppResources.getStringRes(nameRes), NotificationManager.IMPORTANCE_HIGH)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.enableVibration(true)
        channel.vibrationPattern = NotificationConstants.VIBRATE_PATTERN
        channel.group = "notification_group_id_call"
        return channel
    }

    companion object {
        @JvmField
        val first = CallNotificationChannels()
    }
}
