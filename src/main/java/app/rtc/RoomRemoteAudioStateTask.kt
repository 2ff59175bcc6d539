/*
 * Runnable that handles one remote audio state change. It reports an analytics event with the user
 * id, state and reason, writes a log line, and may then update the call manager's ring state for
 * that user.
 */
package app.rtc

import app.analytics.LogEvent
import app.call.control.CallManager
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy

class RoomRemoteAudioStateTask(
    val streamKey: RemoteStreamKey,
    val audioState: RemoteAudioState,
    val changeReason: RemoteAudioStateChangeReason,
    val owner: BytedanceAVRoomProxy
) : Runnable {

    override fun run() {
        val report = LogEvent("onRemoteAudioStateChanged")
        report.put("fuid", streamKey.userId)
        report.put("state", audioState)
        report.put("reason", changeReason)
        AVLogClient.instance.onLogEvent(report)

        AppLog.logInfo(
            owner.logTag,
            "rtc room onRemoteAudioStateChanged(), fuid: ${streamKey.userId}, state: $audioState, reason: $changeReason"
        )
        // Only two state/reason pairs act. Stopped because the remote muted sets the ring state to
        // true, and decoding because the remote unmuted sets it to false. With no else branch, any
        // other pair is only reported and logged.
        when {
            // 远端用户静音
            audioState == RemoteAudioState.REMOTE_AUDIO_STATE_STOPPED &&
                changeReason == RemoteAudioStateChangeReason.REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_MUTED ->
                CallManager.instance.setRingState(streamKey.userId, true)
            // 远端用户取消静音
            audioState == RemoteAudioState.REMOTE_AUDIO_STATE_DECODING &&
                changeReason == RemoteAudioStateChangeReason.REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_UNMUTED ->
                CallManager.instance.setRingState(streamKey.userId, false)
        }
    }
}
