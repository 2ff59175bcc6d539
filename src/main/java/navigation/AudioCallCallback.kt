package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity
import com.obvovik.lib_av.datamodel.CallParams

/**
 * What Router runs once AudioStateManager lets a 1:1 call go ahead (startAudioCall,
 * startCallWithFlags): opens the voice or the video call screen for the call's type with the
 * extras the call screens read (from, call params, caller, accepted).
 */
class AudioCallCallback(
    @JvmField val context: Context,
    @JvmField val params: CallParams,
    @JvmField val from: String?,
    @JvmField val isCaller: Boolean,
    @JvmField val isAccept: Boolean
) : Runnable {

    override fun run() {
        val screen = when (params.type) {
            CallParams.VIDEO_CALL, CallParams.VIDEO_CALL_ACCOST, CallParams.VIDEO_MATCH, CallParams.VIDEO_TRIAL ->
                VideoCallActivity::class.java
            else -> VoiceCallActivity::class.java
        }
        val intent = Intent(context, screen)
        intent.putExtra("from", from)
        intent.putExtra("key_chat_call_call_param", params)
        intent.putExtra("key_chat_call_is_caller", isCaller)
        intent.putExtra("key_chat_call_is_accept", isAccept)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
