/*
 * Holds the shared RTC engine, room, beauty video processor and two proxy holders, and relays
 * engine and room callbacks to whichever proxy is currently set. Engine callbacks go to
 * eventHandlerHolder's video handler, except the two outside-room message callbacks, which go to
 * outsideRoomHandlerHolder; room callbacks go to eventHandlerHolder's room handler. A callback
 * that arrives while its holder or handler is null is silently dropped. setupVideoProcessor and
 * stopCapture register and unregister the processor on rtcVideo, so rtcVideo must be assigned
 * first for them to take effect. A failed login re-runs tokenFetchTask on the main thread after a
 * delay.
 */
package com.obvovik.lib_av.proxy.bytedance

import account.AccountState
import app.beauty2.BeautyVideoProcessor
import com.android.billingclient.api.AppLog
import com.blankj.utilcode.util.RtcAppIds
import com.galravan.ui.beauty.BeautyLoader
import com.ss.bytertc.engine.RTCRoom
import com.ss.bytertc.engine.RTCVideo
import com.ss.bytertc.engine.UserInfo
import com.ss.bytertc.engine.data.AudioMixingError
import com.ss.bytertc.engine.data.AudioMixingState
import com.ss.bytertc.engine.data.AudioRoute
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo
import com.ss.bytertc.engine.data.RecordingInfo
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo
import com.ss.bytertc.engine.data.RemoteAudioState
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason
import com.ss.bytertc.engine.data.RemoteStreamKey
import com.ss.bytertc.engine.data.StreamIndex
import com.ss.bytertc.engine.data.VideoFrameInfo
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler
import com.ss.bytertc.engine.type.LocalVideoStreamError
import com.ss.bytertc.engine.type.LocalVideoStreamState
import com.ss.bytertc.engine.type.NetworkQualityStats
import com.ss.bytertc.engine.type.RTCRoomStats
import com.ss.bytertc.engine.type.RecordingErrorCode
import com.ss.bytertc.engine.type.RecordingState
import com.ss.bytertc.engine.type.RemoteVideoState
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason
import com.ss.bytertc.engine.type.VideoDeviceType
import com.ss.bytertc.engine.video.VideoPreprocessorConfig
import app.engine.AppResources
import logging.LogInitializer
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler
import app.threadmonitor.BaseChatTask
import app.dispatch.TaskRunnable
import java.nio.ByteBuffer

/**
 * 火山引擎 RTC 管理器
 *
 * 单例模式，负责管理视频处理器并转发引擎与房间事件。
 */
class BytedanceRtcManager {

    // RTC 引擎实例
    var rtcVideo: RTCVideo? = null

    // Token 获取任务
    var tokenFetchTask: Runnable? = null
    // RTC 房间实例
    var rtcRoom: RTCRoom? = null
    // 视频处理器（美颜）
    var videoProcessor: BeautyVideoProcessor? = null
    // 房间外消息处理代理
    var outsideRoomHandlerHolder: BytedanceAbstractProxy? = null
    // 引擎及房间事件代理
    var eventHandlerHolder: BytedanceAbstractProxy? = null

    /**
     * 设置视频处理器（美颜处理）
     */
    fun setupVideoProcessor() {
        // The config is used with its defaults; no field is set before it is passed to
        // registerLocalVideoProcessor.
        val config = VideoPreprocessorConfig()
        
        // 释放旧处理器的美颜资源
        val oldProcessor = videoProcessor
        // The old processor's beauty loader is released before its replacement is built, so
        // repeated calls keep only one loader alive; the old processor itself is not unregistered
        // until the new one is registered below.
        if (oldProcessor != null) {
            val loader: BeautyLoader? = oldProcessor.beautyLoader
            loader?.release()
        }

        // 创建新的视频处理器
        val appContext = AppResources.getContext()
        val newProcessor = BeautyVideoProcessor(appContext)
        // The new processor is stored even when rtcVideo is null, in which case it is never
        // registered and only a later call after the engine exists will attach it.
        videoProcessor = newProcessor

        rtcVideo?.registerLocalVideoProcessor(newProcessor, config)
    }

    /**
     * 停止视频/音频采集
     */
    fun stopCapture() {
        // Capture stops first, then the field is cleared and the engine is given null for both
        // processor and config; only after that is the loader released, so the engine has already
        // been told to drop the processor before its beauty resources go away.
        rtcVideo?.stopVideoCapture()
        rtcVideo?.stopAudioCapture()
        val oldProcessor = videoProcessor
        videoProcessor = null
        rtcVideo?.registerLocalVideoProcessor(null, null)
        oldProcessor?.beautyLoader?.release()
    }

    /**
     * Leaves the RTC login after a failed one (call.signal's login callback), so the next token
     * fetch logs in afresh; the engine itself is kept.
     */
    fun release() {
        // Does nothing when rtcVideo is null; rtcRoom, the processor and the holders are left
        // untouched.
        rtcVideo?.logout()
    }

    /**
     * 延迟 10 秒后执行 Token 获取任务
     * 用于登录失败时的重试
     */
    fun scheduleTokenRefresh() {
        // The log line is written even when no task is set, in which case nothing is scheduled.
        AppLog.logInfo("call BytedanceManager", "getTokenFromServerDelay()")
        // The delay is 10000 ms, i.e. 10 s. Each failed login schedules one more run and there is
        // no retry counter, so logins that keep failing retry every 10 s without limit.
        tokenFetchTask?.let { task ->
            BaseChatTask.postToMainDelayed(TaskRunnable(task, 14), 10000L)
        }
    }

    companion object {
        /**
         * INSTANCE and getInstance both return the same object held by SharedHolder.
         */
        val INSTANCE get() = SharedHolder.sharedInstance

        @JvmStatic
        fun getInstance(): BytedanceRtcManager = SharedHolder.sharedInstance

        /**
         * Runs once, when the class is first initialised, which happens before the first instance
         * is constructed, so logging is set up before any manager exists.
         */
        init {
            LogInitializer.initLog(AppResources.getContext(), "bytedance_log", 1024)
        }

        /**
         * Evaluated once at class initialisation and never recomputed, so later changes in
         * AccountState are not reflected. The checks run in order and the first true one wins: if
         * both isOneOnOneEnabled and isVideoEnabled are true, the value is RtcAppIds.devAppId; if
         * none is true, it is prodAppId.
         */
        @JvmField
        val roomType = when {
            AccountState.isOneOnOneEnabled() -> RtcAppIds.devAppId
            AccountState.isGroupAudioEnabled() -> RtcAppIds.qaAppId
            AccountState.isVideoEnabled() -> RtcAppIds.preAppId
            else -> RtcAppIds.prodAppId
        }
        /**
         * Fixed string constants exposed as static fields for Java callers.
         */
        @JvmField
        val videoChatRoomType = "1v1_video_chat"
        @JvmField
        val groupAudioChatRoomType = "group_audio_chat"
    }

    /**
     * 单例持有者（使用 Kotlin object 惰性初始化，线程安全）
     */
    object SharedHolder {
        /**
         * Built on the first access to SharedHolder; the JVM's class initialisation ensures only
         * one instance even with concurrent first calls.
         */
        @JvmField
        val sharedInstance = BytedanceRtcManager()
    }

    /**
     * RTC 引擎事件监听器
     */
    val videoEventListener: IRTCVideoEventHandler = object : IRTCVideoEventHandler() {

        // Each override here passes its arguments through unchanged; nothing is copied or checked,
        // and the handler is looked up again on every event, so swapping eventHandlerHolder takes
        // effect on the next callback.
        override fun onError(err: Int) {
            eventHandlerHolder?.getVideoEventHandler()?.onError(err)
        }

        override fun onWarning(warn: Int) {
            eventHandlerHolder?.getVideoEventHandler()?.onWarning(warn)
        }

        override fun onAudioMixingStateChanged(mixId: Int, state: AudioMixingState?, reason: AudioMixingError?) {
            eventHandlerHolder?.getVideoEventHandler()?.onAudioMixingStateChanged(mixId, state, reason)
        }

        override fun onAudioRouteChanged(device: AudioRoute?) {
            eventHandlerHolder?.getVideoEventHandler()?.onAudioRouteChanged(device)
        }

        override fun onRecordingStateUpdate(streamIndex: StreamIndex?, recordingState: RecordingState?, recordingErrorCode: RecordingErrorCode?, recordingInfo: RecordingInfo?) {
            eventHandlerHolder?.getVideoEventHandler()?.onRecordingStateUpdate(streamIndex, recordingState, recordingErrorCode, recordingInfo)
        }

        override fun onLocalAudioPropertiesReport(infos: Array<LocalAudioPropertiesInfo>?) {
            eventHandlerHolder?.getVideoEventHandler()?.onLocalAudioPropertiesReport(infos)
        }

        override fun onRemoteAudioPropertiesReport(infos: Array<RemoteAudioPropertiesInfo>?, totalRemoteVolume: Int) {
            eventHandlerHolder?.getVideoEventHandler()?.onRemoteAudioPropertiesReport(infos, totalRemoteVolume)
        }

        override fun onConnectionStateChanged(state: Int, stateChangeReason: Int) {
            eventHandlerHolder?.getVideoEventHandler()?.onConnectionStateChanged(state, stateChangeReason)
        }

        override fun onFirstRemoteVideoFrameDecoded(streamKey: RemoteStreamKey, info: VideoFrameInfo) {
            // The base implementation is called before forwarding, as in the other overrides that
            // call super.
            super.onFirstRemoteVideoFrameDecoded(streamKey, info)
            eventHandlerHolder?.getVideoEventHandler()?.onFirstRemoteVideoFrameDecoded(streamKey, info)
        }

        override fun onRemoteAudioStateChanged(streamKey: RemoteStreamKey?, state: RemoteAudioState?, reason: RemoteAudioStateChangeReason?) {
            eventHandlerHolder?.getVideoEventHandler()?.onRemoteAudioStateChanged(streamKey, state, reason)
        }

        override fun onRemoteVideoStateChanged(streamKey: RemoteStreamKey?, state: RemoteVideoState?, reason: RemoteVideoStateChangeReason?) {
            eventHandlerHolder?.getVideoEventHandler()?.onRemoteVideoStateChanged(streamKey, state, reason)
        }

        override fun onLocalVideoStateChanged(streamIndex: StreamIndex?, state: LocalVideoStreamState?, reason: LocalVideoStreamError?) {
            eventHandlerHolder?.getVideoEventHandler()?.onLocalVideoStateChanged(streamIndex, state, reason)
        }

        override fun onLoginResult(uid: String?, errorCode: Int, elapsed: Int) {
            super.onLoginResult(uid, errorCode, elapsed)
            // An error code of 0 counts as success; any other value, positive or negative, is
            // treated as failure and triggers a retry.
            if (errorCode == 0) {
                AppLog.logInfo("call BytedanceManager", "login success, elapsed=$elapsed, uid=$uid")
            } else {
                AppLog.e("call BytedanceManager", "login failure, code: $errorCode, uid=$uid, elapsed=$elapsed")
                // 登录失败，重新获取 Token
                scheduleTokenRefresh()
            }
        }

        // Outside-room message callbacks are routed to outsideRoomHandlerHolder rather than
        // eventHandlerHolder, so they still arrive when no room proxy is set.
        override fun onUserBinaryMessageReceivedOutsideRoom(uid: String?, message: ByteBuffer?) {
            super.onUserBinaryMessageReceivedOutsideRoom(uid, message)
            outsideRoomHandlerHolder?.getVideoEventHandler()?.onUserBinaryMessageReceivedOutsideRoom(uid, message)
        }

        override fun onUserMessageSendResultOutsideRoom(userMessageId: Long, sendResultCode: Int) {
            super.onUserMessageSendResultOutsideRoom(userMessageId, sendResultCode)
            outsideRoomHandlerHolder?.getVideoEventHandler()?.onUserMessageSendResultOutsideRoom(userMessageId, sendResultCode)
        }

        override fun onVideoDeviceStateChanged(deviceId: String?, deviceType: VideoDeviceType?, deviceState: Int, deviceError: Int) {
            super.onVideoDeviceStateChanged(deviceId, deviceType, deviceState, deviceError)
            // The event is forwarded before it is logged, so the log line appears even when no
            // handler is set.
            eventHandlerHolder?.getVideoEventHandler()?.onVideoDeviceStateChanged(deviceId, deviceType, deviceState, deviceError)
            AppLog.logInfo("call", "deviceId: $deviceId, deviceType:$deviceType,deviceState:$deviceState,device_error: $deviceError")
        }
    }

    /**
     * RTC 房间事件监听器
     */
    val roomEventListener: IRTCRoomEventHandler = object : IRTCRoomEventHandler() {

        // Room callbacks use the room handler of the same eventHandlerHolder that receives the
        // engine callbacks.
        override fun onNetworkQuality(quality: NetworkQualityStats?, outerQualityList: Array<out NetworkQualityStats?>?) {
            eventHandlerHolder?.getRoomEventHandler()?.onNetworkQuality(quality, outerQualityList)
        }

        // Token expiry is only forwarded; unlike a failed login, it does not schedule
        // tokenFetchTask here.
        override fun onTokenWillExpire() {
            eventHandlerHolder?.getRoomEventHandler()?.onTokenWillExpire()
        }

        override fun onRoomStateChanged(roomId: String?, uid: String?, state: Int, info: String?) {
            eventHandlerHolder?.getRoomEventHandler()?.onRoomStateChanged(roomId, uid, state, info)
        }

        override fun onUserJoined(userInfo: UserInfo, elapsed: Int) {
            eventHandlerHolder?.getRoomEventHandler()?.onUserJoined(userInfo, elapsed)
        }

        override fun onUserLeave(uid: String, reason: Int) {
            eventHandlerHolder?.getRoomEventHandler()?.onUserLeave(uid, reason)
        }

        override fun onRoomStats(stats: RTCRoomStats?) {
            eventHandlerHolder?.getRoomEventHandler()?.onRoomStats(stats)
        }

        // Leaving is only forwarded; rtcRoom is not cleared by this listener.
        override fun onLeaveRoom(stats: RTCRoomStats?) {
            eventHandlerHolder?.getRoomEventHandler()?.onLeaveRoom(stats)
        }

        override fun onUserBinaryMessageReceived(userName: String?, message: ByteBuffer?) {
            eventHandlerHolder?.getRoomEventHandler()?.onUserBinaryMessageReceived(userName, message)
        }

        // Room-wide and per-user binary messages go to separate handler methods, and the buffers
        // are passed on as received.
        override fun onRoomBinaryMessageReceived(userName: String?, message: ByteBuffer?) {
            eventHandlerHolder?.getRoomEventHandler()?.onRoomBinaryMessageReceived(userName, message)
        }
    }
}
