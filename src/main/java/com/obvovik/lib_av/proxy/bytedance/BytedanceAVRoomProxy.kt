/*
 * Connects a ByteRTC voice room to the app's call layer. Two anonymous handlers turn engine
 * callbacks into CallController calls, analytics log events and tasks queued on TaskExecutor.
 * joinRoom2 creates and joins a room unless the head of AudioStateManager's queue is already a
 * voice room or family on the same channel, and every join starts in the audience role.
 * setPosition2 and setAnnouncer share the position field and the isJoined flag, switching user
 * visibility and audio capture together and queuing a mute update. leaveRoom clears the manager's
 * room reference before it leaves and destroys the room.
 */
package com.obvovik.lib_av.proxy.bytedance

import android.os.Bundle
import app.analytics.LogEvent
import app.dispatch.DispatchRunnable as AudioRouteChangedTask
import app.call.control.CallController
import app.call.control.SetBusyTask as CallMuteTask
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AudioPropertiesConfig
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.NetworkQualityStats
import com.ss.bytertc.engine.type.RTCRoomStats
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.log.AVLogClient
import app.room.task.SetSizeTask as ConnectionStateTask
import app.callback4.DispatchRunnable as RoomStatsTask
import java.nio.ByteBuffer
import java.nio.charset.Charset
import room.RoomMessage
import app.rtc.RoomRemoteAudioStateTask
import app.rtc.RoomStateTask
import app.rtc.RoomUserLeaveTask
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import app.rtc.RoomUserJoinedTask
import app.support.UserSession
import app.threadmonitor.TaskExecutor
import app.util.AnalyticsManager

class BytedanceAVRoomProxy : BytedanceAbstractProxy() {
    val logTag = "==>BytedanceAVRoomProxy"
    /**
     * Holds the last role passed to setPosition2 and starts as "audience"; in this class it is
     * only assigned and logged.
     */
    private var position: String = "audience"

    /**
     * Video-engine callbacks, handed to the engine through getVideoEventHandler.
     */
    private val videoEventHandler = object : IRTCVideoEventHandler() {

        override fun onError(err: Int) {
            AppLog.warn(logTag, "AVRoom rtc error: code=%s", err)
            showToast("AVRoom rtc error: code=$err")

            // The raw error code goes straight to CallController after the warning and toast.
            CallController.instance.setLevel(err)
        }

        override fun onLocalAudioPropertiesReport(audioPropertiesInfos: Array<LocalAudioPropertiesInfo>?) {
            if (audioPropertiesInfos == null) { return }

            val indicatorSet = mutableSetOf<String>()
            for (info in audioPropertiesInfos) {
                // Every entry with volume above zero adds the same session uid, so the set holds
                // at most one id; if uid is null, every entry is skipped.
                val userId = UserSession.instance.uid ?: continue
                if (info.audioPropertiesInfo.linearVolume > 0) {
                    indicatorSet.add(userId)
                }
            }

            // The set is passed on even when empty, so a silent report still reaches onUsers.
            CallController.instance.onUsers(indicatorSet)
            AppLog.info(logTag, "rtc room onLocalAudioPropertiesReport(), indicatorSet: %s", indicatorSet)
        }

        override fun onRemoteAudioPropertiesReport(audioPropertiesInfos: Array<RemoteAudioPropertiesInfo>?, totalRemoteVolume: Int) {
            if (audioPropertiesInfos == null) { return }

            val indicatorSet = mutableSetOf<String>()
            // Ids are taken from each stream key and collapse in the set, e.g. volumes u1:0,
            // u2:120, u2:80 give {u2}.
            for (info in audioPropertiesInfos) {
                val userId = info.streamKey.userId
                if (info.audioPropertiesInfo.linearVolume > 0) {
                    indicatorSet.add(userId)
                }
            }

            CallController.instance.onUsers(indicatorSet)
            AppLog.info(logTag, "rtc room onLocalAudioPropertiesReport(), indicatorSet: %s", indicatorSet)
        }

        override fun onAudioRouteChanged(device: AudioRoute) {
            // The route change is handed to a queued task together with this proxy rather than
            // handled on the callback thread.
            TaskExecutor.async(AudioRouteChangedTask(device, this@BytedanceAVRoomProxy, 213))
        }

        override fun onRemoteAudioStateChanged(
                streamKey: RemoteStreamKey,
                state: RemoteAudioState,
                reason: RemoteAudioStateChangeReason,
        ) {
            TaskExecutor.async(RoomRemoteAudioStateTask(streamKey, state, reason, this@BytedanceAVRoomProxy))
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            AppLog.info(logTag, "rtc room onConnectionStateChanged(), state=%s, reason=%s", state, reason)

            // checkEngine runs before every analytics event sent from these handlers.
            checkEngine()
            AVLogClient.instance.onLogEvent(LogEvent("onConnectionStateChanged").apply {
                put("rtcType", "bytedance")
                put("state", state)
                put("reason", reason)
            })

            // Reasons 3 and 9 call the controller directly on the callback thread; any other
            // reason is queued with both state and reason.
            when (reason) {
                3 -> {
                    CallController.instance.onStart()
                }
                9 -> {
                    CallController.instance.onReady()
                }
                else -> {
                    TaskExecutor.async(ConnectionStateTask(CallController.instance, state, reason, 1))
                }
            }
        }

        override fun onActiveSpeaker(p0: String?, p1: String?) {
        }
    }

    /**
     * Room callbacks, handed to the engine through getRoomEventHandler.
     */
    private val roomEventListener = object : IRTCRoomEventHandler() {
        override fun onTokenWillExpire() {
            AppLog.e(logTag, "AVRoom rtc onTokenWillExpire")
            // Nothing happens here if the controller has no presenter.
            CallController.instance.presenter?.onStop()
        }


        override fun onRoomBinaryMessageReceived(roomId: String?, message: ByteBuffer?) {
            // A message without a room id or payload is dropped before parsing or logging.
            roomId ?: return
            message ?: return

            // Decoding reads the buffer from its position to its limit as UTF-8 and advances the
            // position, so the buffer can be read only once here.
            val messageJsonString = Charset.forName("utf-8").decode(message).toString()
            val jsonData = JsonData.create(messageJsonString)
            val chatMessage = RoomMessage.parser.parse(jsonData)

            checkEngine()
            AVLogClient.instance.onLogEvent(LogEvent("onMessageReceived").apply {
                put("rtcType", "bytedance")
                // The parsed JSON is logged in full, not the RoomMessage built from it.
                put("messageBody", jsonData)
            })

            AppLog.info(logTag, "rtm room onRoomBinaryMessageReceived(), message=%s", chatMessage)
            CallController.instance.onMessage(chatMessage)
        }

        override fun onRoomStateChanged(roomId: String, uid: String, state: Int, extraInfo: String?) {
            TaskExecutor.async(RoomStateTask(this@BytedanceAVRoomProxy, roomId, uid, state, extraInfo))
        }

        override fun onUserJoined(uid: UserInfo, elapsed: Int) {
            TaskExecutor.async(RoomUserJoinedTask(uid, this@BytedanceAVRoomProxy, elapsed))
        }

        override fun onUserLeave(uid: String, reason: Int) {
            TaskExecutor.async(RoomUserLeaveTask(this@BytedanceAVRoomProxy, uid, reason))
        }

        override fun onLeaveRoom(stats: RTCRoomStats?) {
            AppLog.info(logTag, "rtc room onLeaveRoom(), stats: %s", stats?.totalDuration)

            // Leaving marks the controller ready and stops capture but leaves the isJoined flag
            // unchanged.
            CallController.instance.onReady()
            videoEngine?.stopAudioCapture()

            checkEngine()
            AVLogClient.instance.onLogEvent(LogEvent("onLeaveChannel").apply {
                put("rtcType", "bytedance")
                put("stats", stats?.totalDuration)
            })
        }

        override fun onRoomStats(stats: RTCRoomStats?) {
            TaskExecutor.async(RoomStatsTask(stats, 12))
        }

        override fun onNetworkQuality(localQuality: NetworkQualityStats, remoteQualities: Array<out NetworkQualityStats>) {
            super.onNetworkQuality(localQuality, remoteQualities)
            // The local quality is only logged.
            AppLog.info(logTag, "rtc room onNetworkQuality(), local=%s", localQuality)
        }
    }

    override fun setCallType(type: String) {
        // The argument is ignored; the call type is always "AVRoomManager".
        super.setCallType("AVRoomManager")
    }

    /**
     * Only turns on volume reports and switches to the audience role; no room is created or joined
     * here.
     */
    fun joinAudienceRoom(channelId: String) {
        videoEngine?.enableAudioPropertiesReport(AudioPropertiesConfig(0, true, true))
        setPosition2("audience")
    }

    fun renewToken2(newToken: String) {
        AppLog.info(logTag, "renewToken()")
        room?.updateToken(newToken)
    }

    fun setPosition2(newPosition: String) {
        AppLog.logInfo(logTag, "room setPosition() oldPosition=$position, position=$newPosition")

        position = newPosition

        when (newPosition) {
            "admin", "announcer" -> {
                setAnnouncer(true)
            }
            "audience" -> {
                setAnnouncer(false)
            }
        }
    }

    fun joinRoom2(channelId: String, token: String?) {
        // Only a queue head from voice_room or voice_family supplies a channel id; any other
        // source can never match channelId below.
        val currentState = AudioStateManager.queue.peek()
        var currentChannelId = ""
        if (currentState != null && (currentState.source.equals("voice_room") || currentState.source.equals("voice_family"))) {
            currentChannelId = currentState.payload.optString("channelId")
        }
        // Reports are enabled before the early returns, so they also apply when the room is
        // already joined.
        videoEngine?.enableAudioPropertiesReport(AudioPropertiesConfig(0, true, true))

        if (currentChannelId == channelId) {
            AppLog.logInfo(logTag, "joinRoom($channelId) not need RTC, already in")
            return
        }

        // A null token ends the call after reports are enabled, without creating a room.
        if (token == null) { return }

        createRtcRoom(channelId, token)

        // Runs after the room is created so the hidden, not-capturing state applies to it; if
        // isJoined is already false this is a no-op.
        setAnnouncer(false)
        val roomConfig = RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_COMMUNICATION, true, true, true)

        videoEngine?.setBusinessId(BytedanceRtcManager.groupAudioChatRoomType)
        // If room is null, ret is null, which is not 0, so the attempt is counted as a failure.
        val ret = room?.joinRoom(token, UserInfo.create(UserSession.instance.uid, ""), roomConfig)
        if (ret != 0) {
            AnalyticsManager.getInstance().logEvent("av_room_enter", Bundle().apply {
                putString("chat_id", channelId)
                putString("result", "fail")
                putInt("channel", 2)
            })
            // The failure event is flushed right away instead of waiting for a batch.
            AnalyticsManager.getInstance().flushEvents()
            AppLog.logInfo(logTag, "joinRoom($channelId) failure RTC")
        } else {
            AppLog.logInfo(logTag, "joinRoom($channelId) success RTC")
        }
    }

    override fun onResult(isLocalMuted: Boolean) {
        AppLog.info(logTag, "onLocalAudioMuteStatusChanged() mute=%s", isLocalMuted)
        // The local mute flag is passed unchanged to the presenter's setActive.
        CallController.instance.presenter?.setActive(isLocalMuted)
    }

    fun setAnnouncer(isAnnouncer: Boolean) {
        // Repeating the current role returns early, so capture is not toggled twice and no
        // duplicate mute task is queued.
        if (isJoined == isAnnouncer) { return }
        isJoined = isAnnouncer

        if (isAnnouncer) {
            room?.setUserVisibility(true)
            videoEngine?.startAudioCapture()
        } else {
            room?.setUserVisibility(false)
            videoEngine?.stopAudioCapture()
        }
        // The mute value is the inverse of the role: true (announcer) queues false, and false
        // (audience) queues true.
        TaskExecutor.async(CallMuteTask(CallController.instance, !isAnnouncer))

        AppLog.logInfo(logTag, "rtc room setRtcUserVisibility(), enable: $isAnnouncer")
    }

    fun leaveRoom(isResetPosition: Boolean) {
        // The manager's reference is cleared first; afterwards room is nulled, so later calls
        // through room?. do nothing.
        BytedanceRtcManager.getInstance().rtcRoom = null
        room?.leaveRoom()
        room?.destroy()
        room = null
    }

    override fun getVideoEventHandler(): IRTCVideoEventHandler { return videoEventHandler }
    override fun getRoomEventHandler(): IRTCRoomEventHandler { return roomEventListener }

}
