/*
 * Keeps a video call visible as a foreground notification. onStartCommand reads call params and a
 * receive flag from the start intent, looks up the other user, builds a pending intent to the main
 * screen and posts the notification through startForeground. onDestroy takes the notification down
 * again.
 */
package app.videocall.notification

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import app.engine.AppEngine
import app.engine.AppResources
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.obvovik.app.feature.videocall.util.VideoCallNotificationUtils
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import com.obvovik.lib_av.datamodel.CallParams

class AppMessage : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // With no intent, or no usable params below, there is nothing to show, so the service
        // stops and asks not to be restarted.
        if (null == intent) {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        // The safe cast gives null when the extra is missing or is not a CallParams.
        val params = intent.getSerializableExtra("key_chat_call_call_param") as? CallParams
        val isReceive = intent.getBooleanExtra("key_chat_call_is_receive", false)
        if (null == params) {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        val user = UserInfoDataProvider.ensureAndGetUser(params.fuid)
        // Prefer the current activity; fall back to the application context.
        val preAttachActivity = AppEngine.getInstance().getActivity() ?: AppResources.getContext()
        val intent = Router.getInstance().createMainIntent(preAttachActivity, 2)
        // A fallback context that is not a FragmentActivity gets the main screen opened in a new,
        // cleared task.
        if (preAttachActivity !is FragmentActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // The receive flag picks the incoming-call text; otherwise the outgoing "calling" text is
        // used.
        val content = app.engine.AppResources.getStringRes(if (isReceive) R.string.video_call_notification_receive_text else R.string.video_call_notification_calling_text)
        val name = user.name
        PushAutoTrackHelper.hookIntentGetActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated starts reuse one PendingIntent,
        // updating its extras.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = VideoCallNotificationUtils.instance.buildNotification(name, content, pendingIntent)
        // The fixed id 4 means each start replaces the same notification.
        startForeground(4, notification)

        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }
}
