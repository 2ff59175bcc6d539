/*
 * Turns a start intent carrying serialized call params into a foreground notification.
 * onStartCommand reads the params, resolves the peer user, picks the text by the receive flag and
 * wraps a main-screen intent in a PendingIntent before calling startForeground. onDestroy removes
 * the notification.
 */
package app.call.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import app.engine.AppEngine
import app.engine.AppResources
import com.obvovik.app.feature.voicecall.util.VoiceCallNotificationUtils
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import com.obvovik.lib_av.datamodel.CallParams

/**
 * Foreground service of a voice call (Android O and later): VoiceCallNotificationUtils starts it
 * with the call's params ("key_chat_call_call_param", "key_chat_call_is_receive") and stops it when
 * the call ends. It shows the ongoing-call notification, which opens the main screen's call tab.
 */
class CallForegroundService : Service() {
    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val params = intent?.getSerializableExtra("key_chat_call_call_param") as? CallParams
        // A missing or non-CallParams extra makes as? yield null, so the service stops without
        // posting anything, and START_NOT_STICKY keeps the system from restarting it.
        if (params == null) {
            stopForeground(true)
            stopSelf()
            return START_NOT_STICKY
        }
        val isReceive = intent.getBooleanExtra("key_chat_call_is_receive", false)
        val user = UserInfoDataProvider.ensureAndGetUser(params.fuid)
        val context = AppEngine.getInstance().getActivity() ?: AppResources.getContext()
        val mainIntent = Router.getInstance().createMainIntent(context, 2)
        // An application context is not an activity, so NEW_TASK is required to launch from it;
        // CLEAR_TASK then rebuilds the task around the main screen.
        if (context !is FragmentActivity) {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val text = AppResources.getStringRes(
            if (isReceive) R.string.voice_call_notification_receive_text else R.string.voice_call_notification_calling_text
        )
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier PendingIntent is reused
        // with this intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = VoiceCallNotificationUtils.getInstance().buildNotification(user.name ?: "", text, pendingIntent)
        // A repeated start reuses id 2, so it replaces the shown notification rather than adding
        // another.
        startForeground(2, notification)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }
}
