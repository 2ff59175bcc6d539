package push

import app.voicecall.logging.VoiceCallRequestLogger.tracker
import com.google.android.gms.tasks.OnCompleteListener

/**
 * Receives the Firebase messaging token the app asks for at start (SDK init, main screen) and
 * hands it to the push tracker, as AppFirebaseMessagingService.onNewToken does with a refreshed one.
 */
object FcmTokenHandler {

    @JvmField
    val listener = OnCompleteListener<String> { task ->
        if (task.isSuccessful) {
            task.result?.let { tracker?.onNewToken(it) }
        }
    }
}
