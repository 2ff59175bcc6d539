package com.obvovik.lib_av.proxy.bytedance

import android.view.TextureView
import android.view.ViewGroup
import app.analytics.LogEvent
import app.call.control.CallManager
import app.call.model.CallMessage
import app.functional.ResultCallback
import app.rtc.CallCallback
import app.rtc.OnUserLeaveTask
import app.rtc.CallRemoteAudioStateTask
import app.rtc.RtsMessenger
import app.rtc.CallUserJoinedTask
import app.room.task.TouchOrRoomStateTask
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AppLog
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.datamodel.CallParams
import com.obvovik.lib_av.log.AVLogClient
import com.srain.cube.request.JsonData
import com.ss.bytertc.engine.RTCRoomConfig
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.VideoCanvas
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.ChannelProfile
import com.ss.bytertc.engine.type.MediaStreamType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler

/**
 * The RTC side of a 1:1 voice or video call: call invitations travel as RTS messages outside any
 * room (RtsMessenger), the answered call joins one RTC room named after the call's channel, and
 * the local/remote video is drawn into the containers the call screen hands in. Engine events are
 * turned into CallManager callbacks on TaskExecutor threads.
 */
class BytedanceCallProxy : BytedanceAbstractProxy() {

    val logTag = "==>BytedanceCallProxy"

    /** Channel id of the room this proxy is in, set once the room reports it is joined. */
    var currentRoomId: String? = null

    /** Users whose join is still pending for the current room. */
    val pendingUids: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Results of the RTS messages sent, by message id (see onUserMessageSendResultOutsideRoom). */
    val messageCallbacks: MutableMap<Long, CallCallback> = ConcurrentHashMap()

    /** Parameters of each call in progress, by the other user's uid. */
    private val callParamsByUid: MutableMap<String, CallParams> = ConcurrentHashMap()

    var beautyStub: app.beauty2.BeautyStub? = null

    private var expireCallDisposable: Disposable? = null
    private var retryCallDisposable: Disposable? = null
    private var retryCount = 0

    private val videoEventHandler = object : IRTCVideoEventHandler() {
        override fun onUserMessageSendResultOutsideRoom(msgid: Long, error: Int) {
            val callback = messageCallbacks.remove(msgid) ?: return
            // 200 = delivered to the receiver.
            if (error == 200) callback.onSuccess() else callback.onFailure(error)
        }

        override fun onUserBinaryMessageReceivedOutsideRoom(uid: String, message: ByteBuffer) {
            val text = Charset.forName("UTF-8").decode(message).toString()
            AppLog.info("call", logTag, "onUserBinaryMessageReceivedOutsideRoom, fuid: $uid, message: $text")
            val json = JsonData.create(text)
            val callMessage = CallMessage(json)
            if (callMessage.type == "tryCall") {
                // The caller's parameters arrive with the invitation; answering needs them.
                CallParams.fromJson(callMessage.attrs).let { callParamsByUid[uid] = it }
            } else if (callMessage.type == "acceptCall" || callMessage.type == "refuseCall" || callMessage.type == "tryNoticeFailCall") {
                // Answered, refused or withdrawn: the 60 s no-answer timer is over.
                expireCallDisposable?.dispose()
            }
            CallManager.instance.handleMessage(callMessage)
            if (callMessage.type == "tryCall") {
                // The incoming call (CallManager's onReceiveCall) opens the call screen.
                getCallParams(uid)?.let { CallManager.instance.startCall(uid, it, null) }
            } else if (callMessage.type == "refuseCall") {
                // The callee refused ("normal") or is busy: the caller's call screen answers it.
                val responseType = if (callMessage.attrs.optString("reason") == "busy_line") "busy_line" else "refuse"
                TaskExecutor.async { CallManager.instance.onCallResponded(uid, responseType, -1) }
            } else if (callMessage.type == "tryNoticeFailCall") {
                // The caller withdrew or gave up: the callee's ringing call is canceled.
                val params = getCallParams(uid) ?: CallParams.fromJson(callMessage.attrs)
                TaskExecutor.async { CallManager.instance.onCallCanceled(params) }
            }
        }

        override fun onAudioRouteChanged(route: AudioRoute) {
            AppLog.info("call", logTag, "onAudioRouteChanged: $route")
        }

        override fun onRemoteAudioStateChanged(
            key: RemoteStreamKey,
            state: RemoteAudioState,
            reason: RemoteAudioStateChangeReason
        ) {
            TaskExecutor.async(CallRemoteAudioStateTask(key, state, reason, this@BytedanceCallProxy))
        }
    }

    private val callRoomEventHandler = object : IRTCRoomEventHandler() {
        override fun onRoomStateChanged(roomId: String, uid: String, state: Int, extraInfo: String?) {
            TaskExecutor.async(TouchOrRoomStateTask(uid, roomId, state, extraInfo, this@BytedanceCallProxy))
        }

        override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
            TaskExecutor.async(CallUserJoinedTask(userInfo, elapsed, this@BytedanceCallProxy))
        }

        override fun onUserLeave(uid: String, reason: Int) {
            TaskExecutor.async(OnUserLeaveTask(uid, reason, this@BytedanceCallProxy))
        }
    }

    override fun getVideoEventHandler(): IRTCVideoEventHandler = videoEventHandler

    override fun getRoomEventHandler(): IRTCRoomEventHandler = callRoomEventHandler

    override fun onResult(value: Boolean) {
        CallManager.instance.setMuted(value)
    }

    /** The parameters of the call with this user, or null when there is none. */
    fun getCallParams(fuid: String?): CallParams? = fuid?.let { callParamsByUid[it] }

    /** Remembers an outgoing call's parameters under the callee. */
    fun putCallParams(params: CallParams) {
        callParamsByUid[params.toUser.uid] = params
    }

    /** Joins the call's RTC room and starts sending audio. */
    fun joinChannel(channelId: String, token: String, uid: String) {
        createRtcRoom(channelId, token)
        pendingUids.add(uid)
        val config = RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_COMMUNICATION, true, true, true)
        val ret = room?.joinRoom(token, UserInfo.create(uid, ""), config) ?: -1
        isJoined = ret == 0
        room?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_AUDIO)
        AVLogClient.instance.onLogEvent(LogEvent("joinChannel").apply {
            put("rtcType", "bytedance")
            put("channelId", channelId)
            put("result", ret)
        })
    }

    /**
     * The callee did not answer within 60 s: tell them the call failed and report no_response.
     */
    fun startExpireCallTimer(params: CallParams) {
        putCallParams(params)
        retryCount = 0
        expireCallDisposable?.dispose()
        val onExpire = BytedanceCallProxyStartExpireCallDisposableClosure(this, params)
        expireCallDisposable = Observable.timer(60, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onExpire(it) }
    }

    /** An invitation that did not get through is sent again after a second, up to three times. */
    fun handleCallRetry(params: CallParams, code: Int, callback: ResultCallback<Boolean>?) {
        AppLog.info("call", logTag, "tryCall failed, code: $code, retry: $retryCount")
        if (retryCount >= 3) {
            retryCount = 0
            callback?.onError(IllegalStateException("call failed: $code"))
            return
        }
        retryCount++
        retryCallDisposable?.dispose()
        val retry = BytedanceCallProxyRetryCallClosure(this, params, callback)
        retryCallDisposable = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { retry(it) }
    }

    /** Ends a connected call: leaves the room and forgets the call. */
    fun hangUp(fuid: String, hangupType: String) {
        AppLog.info("call", logTag, "hangUp, fuid: $fuid, hangupType: $hangupType")
        leave(fuid)
        CallManager.instance.hangupCall(fuid, hangupType)
    }

    fun hangUp2(fuid: String, hangupType: String) {
        hangUp(fuid, hangupType)
    }

    /** Withdraws an invitation not answered yet. */
    fun cancelCall2(fuid: String) {
        val params = callParamsByUid[fuid]
        if (params != null) {
            videoEngine?.let { RtsMessenger.tryNoticeFailCall(it, params) }
            CallManager.instance.onCallCanceled(params)
        }
        leave(fuid)
    }

    private fun leave(fuid: String) {
        expireCallDisposable?.dispose()
        retryCallDisposable?.dispose()
        callParamsByUid.remove(fuid)
        room?.leaveRoom()
        isJoined = false
        currentRoomId = null
        pendingUids.clear()
        videoEngine?.stopAudioCapture()
        videoEngine?.stopVideoCapture()
        AudioStateManager.updateCurrentAudioState(null)
    }

    fun onDestroy2(keepEngine: Boolean) {
        expireCallDisposable?.dispose()
        retryCallDisposable?.dispose()
        messageCallbacks.clear()
        room?.leaveRoom()
        room?.destroy()
        room = null
        isJoined = false
        if (!keepEngine) {
            videoEngine?.stopVideoCapture()
            videoEngine?.stopAudioCapture()
        }
        // The call's audio state ends with the call screen, as in leave, also for a call screen closed
        // before any hang-up (camera or microphone refused), so the next call is not taken as busy.
        AudioStateManager.updateCurrentAudioState(null)
    }

    fun enableLocalVideoCapture(enable: Boolean) {
        if (enable) videoEngine?.startVideoCapture() else videoEngine?.stopVideoCapture()
        if (enable) room?.publishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO)
        else room?.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_VIDEO)
    }

    fun setupLocalVideoForCustomSource(container: ViewGroup) {
        val view = TextureView(container.context)
        container.removeAllViews()
        container.addView(view)
        videoEngine?.setLocalVideoCanvas(StreamIndex.STREAM_INDEX_MAIN, VideoCanvas().apply { renderView = view })
    }

    fun setupRemoteVideoForCustomSource(container: ViewGroup, fuid: String) {
        val view = TextureView(container.context)
        container.removeAllViews()
        container.addView(view)
        val roomId = currentRoomId ?: getCallParams(fuid)?.channelId ?: return
        videoEngine?.setRemoteVideoCanvas(
            RemoteStreamKey(roomId, fuid, StreamIndex.STREAM_INDEX_MAIN),
            VideoCanvas().apply { renderView = view }
        )
    }

    fun setSpeakerOn(speakerOn: Boolean?) {
        videoEngine?.setDefaultAudioRoute(if (speakerOn == true) AudioRoute.AUDIO_ROUTE_SPEAKERPHONE else AudioRoute.AUDIO_ROUTE_EARPIECE)
        CallManager.instance.setSpeaker(speakerOn == true)
    }

}
