/*
 * Wraps the ByteDance RTC engine for call handling, and subclasses supply the video and room event
 * handlers. The shared state lives in the BytedanceRtcManager singleton. setCallType copies its
 * RTCVideo into videoEngine and registers this proxy as its eventHandlerHolder, and createRtcRoom
 * replaces its RTCRoom and copies that into room. setMute then publishes or unpublishes audio on
 * that room, but only once isJoined is true, so mute changes take effect only after the room
 * exists and the join flag is set.
 */
package com.obvovik.lib_av.proxy.bytedance

import android.util.Log
import com.android.billingclient.api.AnalyticsLogger
import app.engine.ToastHelper
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.data.CameraId
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.MediaStreamType
import com.obvovik.lib_av.log.AVLogClient
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import account.AccountState
import app.threadmonitor.TaskExecutor
import app.callback3.BooleanCallback
import app.analytics.LogEvent

abstract class BytedanceAbstractProxy : BooleanCallback {

    var videoEngine: RTCVideo? = null
    var room: RTCRoom? = null
    /**
     * Null counts as not joined, because setMute acts only when this is exactly true.
     */
    var isJoined: Boolean? = null
    var cameraId: CameraId = CameraId.CAMERA_ID_FRONT

    open fun setCallType(callType: String) {
        val store = BytedanceRtcManager.getInstance()
        videoEngine = store.rtcVideo
        // Only the exact string "videoCall" starts capture, and the setMute(false) call below
        // returns false and does nothing unless isJoined is already true.
        if (callType == "videoCall") {
            videoEngine?.startVideoCapture()
            videoEngine?.switchCamera(CameraId.CAMERA_ID_FRONT)
            setMute(false)
        }
        store.eventHandlerHolder = this
    }

    fun createRtcRoom(roomId: String, token: String) {
        AnalyticsLogger.log(
            "call",
            "==>BytedanceAbstractProxy",
            "createRtcRoom roomId: $roomId"
        )
        tryCreateRtcRoom(roomId, token)
    }

    private fun tryCreateRtcRoom(roomId: String, token: String) {
        val store = BytedanceRtcManager.getInstance()
        try {
            //先销毁上一个实例，再创建新实例
            store.rtcRoom?.destroy()
            // Clearing the field first means that if createRTCRoom throws, the store holds null
            // rather than the destroyed room.
            store.rtcRoom = null
            store.rtcRoom = store.rtcVideo?.createRTCRoom(roomId)
            store.rtcRoom?.setRTCRoomEventHandler(store.roomEventListener)
        } catch (t: Throwable) {
            // The inner catch swallows any failure while logging, so no exception leaves
            // tryCreateRtcRoom.
            try {
                AVLogClient.instance
                    .onLogEvent(LogEvent("tryCreateRtcRoomFailure").apply {
                        put("rtcType", "bytedance")
                        put("errorMessage", Log.getStackTraceString(t))
                    })
                AnalyticsLogger.error("call BytedanceManager", "createRtcRoom ERROR, message: ${t.message}")
                t.printStackTrace()
            } catch (t: Throwable) {
            }
        }
        // This copy runs even after a failure, so room is null whenever creation threw or rtcVideo
        // was null.
        room = store.rtcRoom

    }

    fun checkEngine() {
        BytedanceRtcManager.getInstance()
    }

    fun setMute(mute: Boolean): Boolean {
        if (isJoined != true) { return false }
        if (mute) {
            room?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        } else {
            room?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        }
        // Reports the requested mute state through the BooleanCallback; the method returns true
        // even when room is null, and false only when not joined.
        onResult(mute)
        AnalyticsLogger.log("call", "==>BytedanceAbstractProxy", "setMute success mute: $mute")
        val logEvent = LogEvent("mute")
        logEvent.put("mute", mute)
        logEvent.put("success", true)
        AVLogClient.instance.onLogEvent(logEvent)
        return true
    }

    abstract fun getVideoEventHandler(): IRTCVideoEventHandler

    abstract fun getRoomEventHandler(): IRTCRoomEventHandler

    fun showToast(toast: CharSequence) {
        // Toasts show only for an active account and are posted through TaskExecutor.
        if (AccountState.isActive()) {
            TaskExecutor.execute { ToastHelper.getInstance().show(toast, true) }
        }
    }

    fun adjustPlaybackVolume(volume: Int) {
        AnalyticsLogger.log("call", "==>BytedanceAbstractProxy", "adjustPlaybackSignalVolume volume: $volume")
        // With a null engine this call does nothing, and only the log line above takes effect.
        videoEngine?.setPlaybackVolume(volume)
    }

    fun adjustAudioMixingVolume(volume: Int) {
        AnalyticsLogger.log("call", "==>BytedanceAbstractProxy", "adjustAudioMixingPlayoutVolume volume: $volume")
        videoEngine?.setPlaybackVolume(volume)
    }

}
