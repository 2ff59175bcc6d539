/*
 * Handles one remote audio state change from the RTC engine when run. It sends an analytics event
 * and writes a log line, then updates that user's ring state in the shared CallManager. Only two
 * state and reason pairs touch the ring state; any other pair is just recorded.
 */
package app.rtc

import app.analytics.LogEvent
import app.call.control.CallManager
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceCallProxy

class CallRemoteAudioStateTask(
    private val streamKey: RemoteStreamKey,
    private val audioState: RemoteAudioState,
    private val changeReason: RemoteAudioStateChangeReason,
    private val owner: BytedanceCallProxy,
) : Runnable {
    override fun run() {
        // 埋点
        val detail = LogEvent("onRemoteAudioStateChanged").apply {
            put("fuid", streamKey.userId)
            put("state", audioState)
            put("reason", changeReason)
        }
        AVLogClient.instance.onLogEvent(detail)

        AppLog.info(
            "call", owner.logTag,
            "onRemoteVideoStateChanged, fuid: ${streamKey.userId}" +
                    ", state: $audioState" +
                    ", reason: $changeReason"
        )

        // 状态改变 -> 某用户主动停止音频流
        if (audioState == RemoteAudioState.REMOTE_AUDIO_STATE_STOPPED
            && changeReason == RemoteAudioStateChangeReason
                .REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_MUTED
        ) {
            // The stream stopped because the remote side muted, so the ring state for this user
            // becomes true.
            CallManager.instance.setRingState(streamKey.userId, true)
        }

        // Decoding after a remote unmute sets the ring state back to false. Both checks need the
        // state and the reason to match, so a stop for any other reason leaves the ring state as
        // it was.
        if (audioState == RemoteAudioState.REMOTE_AUDIO_STATE_DECODING
            && changeReason == RemoteAudioStateChangeReason
                .REMOTE_AUDIO_STATE_CHANGE_REASON_REMOTE_UNMUTED
        ) {
            CallManager.instance.setRingState(streamKey.userId, false)
        }
    }
}
