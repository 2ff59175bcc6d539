/*
 * Drives the video call screen: it reads the call parameters from the launching intent, registers
 * itself with CallManager as the call-signal listener, and wires the click handlers, event bus and
 * audio focus once in init. Signalling callbacks (responded, connected, failed, hung up, remote
 * video state, in-call messages) then switch views, start or stop timers and route every ending
 * through hangup or finishCall. The flags localVideoEnabled, remoteVideoEnabled and coinCountDown
 * together decide which party fills the large and small slots, through updateVideoOrImage and
 * updateAvatar. Several Rx subscriptions (hang-up ticker, order check, coin countdown) are kept in
 * fields so they can be replaced or disposed, with releaseResources tearing them down together
 * with the ringtone and gift animation. If the intent lacks the peer uid or the source, init only
 * closes the screen and nothing else is set up.
 */
package com.obvovik.app.feature.videocall.controller

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RequestHelper
import com.android.billingclient.api.AppLog
import com.ss.bytertc.engine.data.AudioRoute
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.event.voicecall.HangupEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.app.feature.videocall.util.VideoCallNotificationUtils
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.model.User
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.time.CountDown
import com.obvovik.heyo.R
import com.obvovik.lib_av.datamodel.CallParams
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.subscribers.LambdaSubscriber
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import app.message.query2.ConversationManager
import app.threadmonitor.TaskExecutor
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.engine.AppResources
import app.engine.ToastHelper
import app.tasks.AudioFocusListener as CallAudioFocusListener
import app.beauty2.BeautyVideoProcessor
import account.AccountState
import app.call.control.CallManager
import app.voicecall.sound.HangupSoundPlayer
import app.videocall.callback.VideoCallEventSubscriber as CallEventHandler
import app.videocall.callback.VideoCallVapListener
import app.call.model.CallMessage
import app.call.listener.CallSignalAdapter
import call.signal.CallSignalRequests as CallStatsReporter
import app.im.chat.ChatToken
import app.click.setClickAction
import app.click.setThrottledClick
import app.gift.request.GiftRequests
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import rxhelper.RxUtils
import io.reactivex.schedulers.Schedulers
import app.support.UserSession
import app.ui.binding.VideoCallActivityBinding
import app.util2.ViewUtils

/**
 * VideoCallActivity 的 UI 逻辑控制器
 */
class VideoCallViewController(val mFragmentActivity: FragmentActivity, val viewBinding: VideoCallActivityBinding) : CallSignalAdapter() {

    /**
     * Used as the log tag for every AppLog.d call in this class.
     */
    val adapter = "==>VideoCallViewController"
    /**
     * Handed to requestAudioFocus in init as the focus-change listener.
     */
    val audioFocusListener = CallAudioFocusListener.instance
    val lock = Any()
    var localVideoEnabled = true
    var remoteVideoEnabled = true

    /**
     * Emptied by clearGiftAnimation together with stopping the animation view.
     */
    val mQueue: LinkedBlockingQueue<Any?> = LinkedBlockingQueue()

    /**
     * Defaults to false when the extra is absent, so a launch without the flag is handled as the
     * receiving side.
     */
    val isCaller: Boolean = mFragmentActivity.intent.getBooleanExtra("key_chat_call_is_caller", false)
    /**
     * The safe cast yields null when the extra is missing or of another type; fuid is then null as
     * well, and init closes the screen.
     */
    val callParams: CallParams? = mFragmentActivity.intent.getSerializableExtra("key_chat_call_call_param") as? CallParams
    val fuid: String? = callParams?.fuid
    /**
     * Compared with PageFrom.VIDEO_CALL_DUMMY in playRingtone; a null value makes init close the
     * screen.
     */
    val from: String? = mFragmentActivity.intent.getStringExtra("from")

    //礼物动画正在播放
    var giftPlaying = false

    /**
     * 接通后订单检查
     */
    var orderCheckObserver: LambdaObserver<*>? = null
    var ringtoneSubscriber: LambdaSubscriber<*>? = null
    var completableObserver: CallbackCompletableObserver? = null
    var vibrator: Vibrator? = null
    var ringtonePlayer: MediaPlayer? = null
    var disposeHangupObserver: LambdaObserver<*>? = null
    /**
     * Set only in onCallConnected; hangupCall uses it to pick between finishing at once and
     * playing the hang-up sound first, and hangup sends it to the server.
     */
    var callSucceeded = false
    var coinCheckObserver: LambdaObserver<*>? = null
    /**
     * Holds the countdown parsed from the last valid coinNotEnough system message.
     */
    var countDown: CountDown? = null
    /**
     * When true, updateAvatar and updateVideoOrImage swap which party is shown in the large and
     * small slots.
     */
    var coinCountDown = false
    /**
     * Starts false and changes only in init and setMuted; each change goes with one
     * CallManager.setSpeakerOn call.
     */
    var speakerOn = false

    /**
     * Large slot shows the remote user and small slot the signed-in user, reversed while
     * coinCountDown is true; the remote user is fetched through ensureAndGetUser(fuid).
     */
    fun updateAvatar() {
        val largeUser: User
        if (coinCountDown) {
            largeUser = UserSession.instance.user
        } else {
            largeUser = UserInfoDataProvider.ensureAndGetUser(fuid)
        }
        val smallUser = if (coinCountDown) {
            UserInfoDataProvider.ensureAndGetUser(fuid)
        } else {
            UserSession.instance.user
        }
        val imagePresenter = AvatarBinder
        // The large avatar is loaded at original size with caching on, while the small one is
        // requested at 120 by 160 with a 16 corner radius to fit the small window.
        val bigBuilder = ImageLoadParam.Builder().load(largeUser.avatar)
        bigBuilder.original = true
        bigBuilder.cacheEnabled = true
        imagePresenter.applyRequest(viewBinding.imgBigAvatar, bigBuilder.build())
        val smallBuilder = ImageLoadParam.Builder().load(smallUser.avatar)
        smallBuilder.width(120)
        smallBuilder.height(160)
        smallBuilder.radius(16f)
        imagePresenter.applyRequest(viewBinding.imgSmallAvatar, smallBuilder.build())
        AppLog.d(adapter, "updateAvatar:  \n" + "bigAvatar " + largeUser.avatar + "\n smallAvatar " + smallUser.avatar)
    }

    /**
     * Returns early while a player is already running, so repeated calls don't start a second
     * looping tone; it keeps looping until stopRingtone releases it.
     */
    fun playRingtone() {
        val player = ringtonePlayer
        if (player != null && player.isPlaying) {
            return
        }
        if (from == PageFrom.VIDEO_CALL_DUMMY.value) {
            return  //demo模式不播放拨号音
        }
        // MediaPlayer.create returns null when the resource can't be prepared, hence the safe
        // calls; any exception is printed and swallowed so the call screen goes on without a tone.
        try {
            val created = MediaPlayer.create(mFragmentActivity, R.raw.raw_chat_voice_rightone)
            ringtonePlayer = created
            created?.isLooping = true
            ringtonePlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing fuid or from ends the activity and its task here, and none of the listeners, audio
     * focus or RTC proxy below are set up.
     */
    init {
        if (fuid == null || from == null) {
            mFragmentActivity.finishAndRemoveTask()
        } else {
            if (callParams != null) {
                // Runs off the main thread so creating or loading the conversation for the peer
                // doesn't block screen setup.
                TaskExecutor.runInBackground { ConversationManager.getInstance().ensureConversationByUid(callParams.fuid, "videoCall") }
            }

            val callManager = CallManager.instance
            // Registers this controller as the signal listener, so the override methods below
            // receive the call's events.
            callManager.createProxy(callParams?.rtcChannel, this, "videoCall")
            if (AccountState.isEnabled()) {
                val mSpeakerOn = callManager.mProxy.videoEngine?.audioRoute == AudioRoute.AUDIO_ROUTE_SPEAKERPHONE
                callManager.setMicMuted(false)
            }
            // Hang-up and reject use a 2000 ms throttle window, the other connected-call buttons
            // 1000 ms; gift, top-up, beauty, close and the small window use plain click actions.
            viewBinding.imgConnectedVoiceSwitch.setThrottledClick(1000L, VideoCallViewControllerInitBindClosure1x1)

            viewBinding.imgConnectedVideoSwitch.isSelected = true
            viewBinding.imgConnectedVideoSwitch.setThrottledClick(1000L, VideoCallViewControllerInitBindClosure1x2(this))
            // Shared mutable flag, starting as true, handed to the camera-switch click handler so
            // its value persists across clicks.
            val isCameraChangeAnimActive = AtomicReference<Boolean?>(true)
            viewBinding.imgConnectedCameraChange.setThrottledClick(1000L, VideoCallViewControllerInitBindClosure1x3(isCameraChangeAnimActive, this))
            viewBinding.imgConnectedHangUp.setThrottledClick(2000L, VideoCallViewControllerInitBindClosure1x4(this))
            viewBinding.imgAnswer.setThrottledClick(1000L, VideoCallViewControllerInitBindClosure1x5(this))
            viewBinding.imgReject.setThrottledClick(2000L, VideoCallViewControllerInitBindClosure1x6(this))
            viewBinding.videoContainerSmall.setClickAction(VideoCallViewControllerInitBindClosure1x7(this))
            viewBinding.tvTopUp.setClickAction(VideoCallViewControllerInitBindClosure1x8(this))
            viewBinding.imgGift.setClickAction(VideoCallViewControllerInitBindClosure1x9(this))
            viewBinding.vapAnimationView.setAnimListener(VideoCallVapListener(this))
            viewBinding.imgBeauty.setClickAction(VideoCallViewControllerInitBindClosure1x11(this))
            viewBinding.ivClose.setClickAction(VideoCallViewControllerInitBindClosure1x12(viewBinding))
            // The event bus binding is tied to the activity, which serves as its container.
            AppEventBus.bindContainerAndHandler(mFragmentActivity, CallEventHandler(this))
            // launchWhenResumed runs the block only while the activity is at least resumed and
            // suspends it otherwise.
            mFragmentActivity.lifecycleScope.launchWhenResumed(VideoCallViewControllerInitPermissionsClosure1x1(this))
            //请求音频焦点
            val audioService = AppResources.getContext().getSystemService(Context.AUDIO_SERVICE)
            val audioManager: AudioManager = audioService as AudioManager
            // Transient gain on STREAM_VOICE_CALL asks for focus for the length of the call rather
            // than permanently.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            //有线或蓝牙耳机
            if (!audioManager.isWiredHeadsetOn && !audioManager.isBluetoothA2dpOn) {
                if (speakerOn) {
                    speakerOn = false
                    callManager.setSpeakerOn(true)
                }
            } else {
                if (!speakerOn) {
                    speakerOn = true
                    callManager.setSpeakerOn(false)
                }
            }

            // 埋点：显示对方呼叫弹窗
            val channelId = callParams?.channelId
            // The pop-up event is tracked only when the call has a channel id.
            if (channelId != null) {
                val event = AnalyticsTracker.event("enter_call_pop_up")
                AnalyticsTracker.putString(event, "type", "videoCall")
                AnalyticsTracker.putString(event, "channelId", channelId)
                AnalyticsTracker.putBoolean(event, "isCaller", isCaller)
                event.track()
            }
        }
    }

    /**
     * "refuse" and "busy_line" show the no-response tip and end the call with the response type as
     * the hang-up reason; "accept" and any other type change nothing here.
     */
    override fun onCallResponded(fuid: String, responseType: String, elapsedTime: Int) {
        when (responseType) {
            "refuse", "busy_line" -> {
                ToastHelper.getInstance().show(mFragmentActivity.getString(R.string.call_other_no_response_tip), true)
                hangup(responseType)
                finishCall()
            }
            "accept" -> {}
        }
    }

    override fun dialCall(callParams: CallParams, responseType: String, elapsedTime: Int) {
    }

    /**
     * Does nothing when no ticker is running; startTouchTimer calls it first, so at most one
     * ticker is live at a time.
     */
    fun disposeHangupObserver() {
        if (disposeHangupObserver != null) {
            disposeHangupObserver!!.dispose()
        }
        disposeHangupObserver = null
    }

    /**
     * 启动每秒触发一次的计时器
     */
    fun startTouchTimer() {
        // Counter starts at 0 and is shared with the tick handler; interval(0, 1 s) fires at once
        // and then every second on the main thread, and the second handler is the error consumer.
        val counter = AtomicReference<Int?>(0)
        disposeHangupObserver()
        disposeHangupObserver = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoCallViewControllerStartTouchTimerClosure(counter, this), VideoCallViewControllerStartTouchTimerClosure2) as LambdaObserver<*>
    }

    /**
     * 停止铃声和振动
     */
    fun stopRingtone() {
        // pause, stop, reset and release run in that order, and the field is then cleared so
        // playRingtone builds a new player; each step does nothing when the player or vibrator is
        // null.
        ringtonePlayer?.pause()
        ringtonePlayer?.stop()
        ringtonePlayer?.reset()
        ringtonePlayer?.release()
        ringtonePlayer?.setOnPreparedListener(null)
        ringtonePlayer = null
        RxUtils.dispose(ringtoneSubscriber)
        vibrator?.cancel()
        vibrator = null
    }

    /**
     * 通话接通
     */
    override fun onCallConnected(fuid: String) {
        // Set first, so any hang-up from here on reports callSucceeded as true and hangupCall
        // plays the hang-up sound before finishing.
        callSucceeded = true
        startTouchTimer()
        //增加计时器
        val chronometer = viewBinding.voiceCallTimer
        ViewUtils.show(chronometer)
        // Setting base to the current elapsedRealtime makes the chronometer count from zero at the
        // moment of connection.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
        val params = callParams
        if (params != null) {
            val channelId = params.channelId
            if (channelId != null) {
                RequestHelper.trackEvent(channelId, "channelId", "enter_calling_page", "channelId", channelId)
            }
        }
        ViewUtils.hide(viewBinding.waitingText)
        ViewUtils.hide(viewBinding.userInfoGroup)
        ViewUtils.hide(viewBinding.imgAnswer)
        ViewUtils.hide(viewBinding.imgReject)
        ViewUtils.hide(viewBinding.tvConnecting)
        ViewUtils.hide(viewBinding.ivClose)
        ViewUtils.show(viewBinding.groupConnectedBt)
        ViewUtils.show(viewBinding.imgBeauty)
        val giftInfo = callParams?.giftInfo
        if (giftInfo != null) {
            // The gift button follows giftInfo.show only when gift info was sent; otherwise its
            // visibility is left as it was.
            ViewUtils.setVisible(viewBinding.imgGift, giftInfo.show)
        }
        stopRingtone()
        // Only the caller reports the established connection. Here fuid is the callback's
        // parameter, which shadows the field of the same name.
        if (isCaller) {
            val callerParams = callParams
            if (callerParams != null) {
                val channelId = callerParams.channelId
                if (channelId != null) {
                    //上报服务器
                    val scenario = callerParams.getPayloadStringParams("scenario")
                    val request = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
                    val requestData = request.requestData
                    requestData.setRequestUrl(ApiUrls.videoEstablishConnectionUrl)
                    requestData.addPostData("fromUid", fuid)
                    requestData.addPostData("channelId", channelId)
                    requestData.addPostData("scenario", scenario)
                    request.enqueue()
                }
            }
        }
        // Any earlier order check is disposed before the new one, so a repeated connect callback
        // doesn't leave two running. The interval's first tick comes after 15 s, then every 15 s
        // on the main thread.
        orderCheckObserver?.dispose()
        //定时订单检查
        orderCheckObserver = Observable.interval(15L, 15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoCallViewControllerStartOrderCheckClosure(this)) as LambdaObserver<*>
    }

    /**
     * Resetting giftPlaying lets the next gift start; clearing the queue drops gifts that were
     * waiting.
     */
    fun clearGiftAnimation() {
        mQueue.clear()
        viewBinding.vapAnimationView.visibility = View.GONE
        viewBinding.vapAnimationView.stopPlay()
        giftPlaying = false
    }

    /**
     * "negative" marks a disconnect from the other side and is reported as other_disconnect. A
     * call that never connected finishes at once, while a connected one finishes only when the
     * hang-up sound completes.
     */
    override fun hangupCall(fuid: String, hangUpType: String) {
        ToastHelper.getInstance().showResId(R.string.voice_call_disconnected_toast)
        if (hangUpType == "negative") {
            CallStatsReporter.instance.hangupCall(this.fuid, "other_disconnect", callSucceeded, callParams?.channelId)
        }
        val finishTask = Runnable { finishCall() }
        if (!callSucceeded) {
            finishTask.run()
        } else {
            val dispatcher = HangupSoundPlayer.instance
            if (dispatcher.isPlaying) {
                stopRingtone()
            }
            dispatcher.playWithCompletion(finishTask)
        }
    }

    /**
     * An "action" message with actionType "hangup" ends the call with reason coin_not_enough;
     * "system" messages are handled by subtype, and "earningTip" changes nothing.
     */
    override fun handleMessage(message: CallMessage) {
        val type = message.type
        if (type == "action") {
            val actionType = message.attrs?.optString("actionType")
            if (actionType == "hangup") {
                hangup("coin_not_enough")
            }
        } else if (type == "system") {
            val subType = message.attrs?.optString("subtype")
            when (subType) {
                "coinNotEnough" -> {
                    val down = CountDown.createFromJson(message.attrs?.optJson("countDown"))
                    countDown = down
                    message.attrs?.optString("payerId")
                    // An invalid countdown leaves the screen and any running coin ticker
                    // untouched. A valid one shows the countdown area and the charge sheet and
                    // replaces the previous per-second ticker, which starts at once on the main
                    // thread.
                    if (down.mIsValid) {
                        ViewUtils.show(viewBinding.clCountTime)
                        CallChargeBottomSheetDialog.show(
                            "videoCall",
                            "voiceIndex",
                            fuid.orEmpty(),
                            "oncall",
                            "voice_call_oncall_pay_tips_popup",
                            down,
                            true
                        )
                        coinCheckObserver?.dispose()
                        coinCheckObserver = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(VideoCallViewControllerOnSystemMessageReceiveClosure(down, this)) as LambdaObserver<*>
                    }
                }
                "earningTip" -> {}
            }
        }
    }

    /**
     * 根据大小窗是否互换以及本地、远端视频是否开启，切换视频窗口和头像的显示
     */
    fun updateVideoOrImage() {
        if (coinCountDown) {
            if (remoteVideoEnabled && !localVideoEnabled) {
                ViewUtils.show(viewBinding.videoContainerSmall)
                ViewUtils.hide(viewBinding.imgSmallAvatar)
                ViewUtils.hide(viewBinding.videoContainerBig)
                ViewUtils.show(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.imgBigToAvatar)
            } else if (remoteVideoEnabled && localVideoEnabled) {
                ViewUtils.show(viewBinding.videoContainerSmall)
                ViewUtils.hide(viewBinding.imgSmallAvatar)
                ViewUtils.show(viewBinding.videoContainerBig)
                ViewUtils.hide(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.imgBigToAvatar)
            } else if (!remoteVideoEnabled && !localVideoEnabled) {
                ViewUtils.hide(viewBinding.imgSmallAvatar)
                // hideKeepLayout is used on the small container, unlike hide, so its slot stays in
                // the layout while hidden.
                ViewUtils.hideKeepLayout(viewBinding.videoContainerSmall)
                ViewUtils.hide(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.videoContainerBig)
                ViewUtils.show(viewBinding.imgBigToAvatar)
            } else if (!remoteVideoEnabled && localVideoEnabled) {
                ViewUtils.show(viewBinding.imgSmallAvatar)
                ViewUtils.hideKeepLayout(viewBinding.videoContainerSmall)
                ViewUtils.hide(viewBinding.imgBigAvatar)
                ViewUtils.show(viewBinding.videoContainerBig)
                ViewUtils.hide(viewBinding.imgBigToAvatar)
            }
        } else {
            if (remoteVideoEnabled && !localVideoEnabled) {
                ViewUtils.hideKeepLayout(viewBinding.videoContainerSmall)
                ViewUtils.show(viewBinding.imgSmallAvatar)
                ViewUtils.show(viewBinding.videoContainerBig)
                ViewUtils.hide(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.imgBigToAvatar)
            } else if (remoteVideoEnabled && localVideoEnabled) {
                ViewUtils.show(viewBinding.videoContainerSmall)
                ViewUtils.hide(viewBinding.imgSmallAvatar)
                ViewUtils.show(viewBinding.videoContainerBig)
                ViewUtils.hide(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.imgBigToAvatar)
            } else if (!remoteVideoEnabled && !localVideoEnabled) {
                ViewUtils.show(viewBinding.imgSmallAvatar)
                ViewUtils.hideKeepLayout(viewBinding.videoContainerSmall)
                ViewUtils.show(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.videoContainerBig)
                ViewUtils.show(viewBinding.imgBigToAvatar)
            } else if (!remoteVideoEnabled && localVideoEnabled) {
                ViewUtils.hide(viewBinding.imgSmallAvatar)
                ViewUtils.show(viewBinding.videoContainerSmall)
                ViewUtils.show(viewBinding.imgBigAvatar)
                ViewUtils.hide(viewBinding.videoContainerBig)
                ViewUtils.hide(viewBinding.imgBigToAvatar)
            }
        }
        // Avatars are reloaded after the layout change so the images match the current swap state.
        updateAvatar()
        val smallAvatarVisible = viewBinding.imgSmallAvatar.visibility == View.VISIBLE
        val smallContainerVisible = viewBinding.videoContainerSmall.visibility == View.VISIBLE
        val bigAvatarVisible = viewBinding.imgBigAvatar.visibility == View.VISIBLE
        AppLog.d(adapter,
            "updateVideoOrImage:  switchLocalAndRemoteView  " + coinCountDown + "\n---isEnableRemoteVideo  " + remoteVideoEnabled
                + "\n---isEnableLocalVideo  " + localVideoEnabled + "\nimgSmallAvatar.visible " + smallAvatarVisible
                + "\nvideoContainerSmall.visible " + smallContainerVisible + "\nimgBigAvatar.visible " + bigAvatarVisible
                + "\n videoContainerBig.visible " + (viewBinding.videoContainerBig.visibility == View.VISIBLE))
    }

    /**
     * Only the gift's recipient queries the bill. giftPlaying is set before playback and cleared
     * only when the callback receives false; a true result leaves it set.
     */
    fun playGiftAnimation(gift: NormalGift) {
        if (UserSession.instance.isCurrentUser(gift.toUid)) {
            GiftRequests.queryBill(gift.billId, null)
        }
        giftPlaying = true
        AnimRemoteData.play(viewBinding.vapAnimationView, viewBinding.svgaAnimationView, gift, mFragmentActivity.lifecycle) {
            if (!it) {
                giftPlaying = false
            }
        }
    }

    /**
     * Finishes the activity and removes its task, then stops the call timer.
     */
    fun finishCall() {
        mFragmentActivity.finishAndRemoveTask()
        viewBinding.voiceCallTimer.stop()
    }

    /**
     * Each ending goes through here: analytics with the reason and wall-clock time, the server
     * report (only with a channel id), the CallManager hang-up marked "positive", then finishCall.
     */
    fun hangup(source: String?) {
        val event = AnalyticsTracker.event("hangup")
        AnalyticsTracker.putString(event, "reason", source)
        AnalyticsTracker.putLong(event, "currentTime", System.currentTimeMillis())
        AnalyticsTracker.putString(event, "channelId", callParams?.channelId)
        event.track()

        val params = callParams
        if (params != null) {
            val channelId = params.channelId
            if (channelId != null) {
                val request = JsonEventRequest(Any(), HangupEvent::class.java)
                val requestData = request.requestData
                requestData.setRequestUrl(ApiUrls.videoCallHangupUrl)
                requestData.addPostData("anotherUid", fuid)
                requestData.addPostData("typeForLog", source)
                // Tells the server whether the call ever connected, as recorded in
                // onCallConnected.
                requestData.addPostData("callSuccess", callSucceeded)
                requestData.addPostData("channelId", channelId)
                request.enqueue()
            }
        }
        // Without a peer uid the CallManager hang-up is skipped, but the screen still closes.
        if (fuid != null) {
            CallManager.hangupCall(CallManager.instance, fuid, "positive")
        }
        finishCall()
    }

    /**
     * Four known error types show a specific toast and the rest show nothing; every type is passed
     * to hangup as the reason, and "rtc_error" also unmutes.
     */
    override fun onCallFailed(fuid: String, errorType: String) {
        when (errorType) {
            "no_response" -> ToastHelper.getInstance().show(mFragmentActivity.getString(R.string.call_other_no_response_tip), true)
            "unknown" -> ToastHelper.getInstance().show(mFragmentActivity.getString(R.string.call_unknow_error), true)
            "illegal_argument" -> ToastHelper.getInstance().show(mFragmentActivity.getString(R.string.call_parameter_error), true)
            "not_login" -> ToastHelper.getInstance().show(mFragmentActivity.getString(R.string.call_not_connect_server), true)
            else -> {}
        }
        hangup(errorType)
        if (errorType == "rtc_error") {
            CallManager.instance.setMuted(false)
        }
        finishCall()
    }

    override fun cancelCall() {
        // Cancelling is reported with the reason "unknown".
        hangup("unknown")
    }

    override fun onCallCanceled(callParams: CallParams) {
        // Closes the screen without calling hangup, so no hang-up report is sent from here.
        finishCall()
    }

    override fun onLocalVideoFailure() {
    }

    override fun onCallConnecting(fuid: String) {
    }

    /**
     * 远端视频就绪后绑定大小窗视频并加载美颜
     */
    override fun onRemoteUser(fuid: String) {
        // The small container is made visible before the local video is bound to it. Remote video
        // goes to the large slot and local video to the small one.
        viewBinding.videoContainerSmall.visibility = View.VISIBLE
        val callManager = CallManager.instance
        callManager.setupRemoteVideo(viewBinding.videoContainerBig, fuid)
        callManager.setupLocalVideo(viewBinding.videoContainerSmall)
        val processor = BytedanceRtcManager.getInstance().videoProcessor
        val loader = processor?.beautyLoader
        // The activity becomes the beauty panel listener only when it is a VideoCallActivity;
        // otherwise null is passed.
        loader?.setPanelReadyListener(mFragmentActivity as? VideoCallActivity)
    }

    /**
     * true hides the network status notice and false shows it; uid isn't read.
     */
    override fun updateVideo(video: Boolean, uid: String) {
        if (video) {
            viewBinding.voiceNetworkStatus.visibility = View.GONE
        } else {
            viewBinding.voiceNetworkStatus.visibility = View.VISIBLE
        }
    }

    /**
     * status 连接以后，通过远端的视频状态，修改本地的样式
     */
    override fun onRemoteStatus(fuid: String, disabled: Boolean) {
        AppLog.d(adapter, "onRemoteVideoDisableStateChanged: $disabled")
        // Stored before updateVideoOrImage runs, because that method reads it to choose the
        // layout.
        remoteVideoEnabled = !disabled
        // The tip text uses the field fuid, the stored peer, and puts the remote user's name
        // before the camera-off message.
        viewBinding.remoteVideoOffTip.text = (UserInfoDataProvider.ensureAndGetUser(this.fuid).name
                + " " + AppResources.getContext().getString(R.string.video_call_remote_camera_off_tip))
        ViewUtils.setVisible(viewBinding.remoteVideoOffTip, disabled)
        updateVideoOrImage()
    }

    /**
     * Acts only on a change: repeating the value already reflected by speakerOn makes no
     * CallManager call.
     */
    override fun setMuted(value: Boolean) {
        if (value) {
            if (!speakerOn) {
                speakerOn = true
                CallManager.instance.setSpeakerOn(false)
            }
        } else {
            if (speakerOn) {
                speakerOn = false
                CallManager.instance.setSpeakerOn(true)
            }
        }
    }

    override fun setDuration(time: Long) {
    }

    override fun setCallStatus(totalVolume: Int) {
        // Only the value 1 sets playback volume to 100; other values change nothing.
        if (totalVolume == 1) {
            CallManager.instance.mProxy.adjustPlaybackVolume(100)
        }
    }

    override fun logout() {
        // Logging out closes the call screen without a hang-up report.
        finishCall()
    }

    /**
     * Teardown when the call screen goes (as the voice call screen does on destroy): the periodic
     * order check, the coin countdown ticker and the pending completable are disposed, the ringtone
     * and any gift animation stopped.
     */
    fun releaseResources() {
        // The safe call skips subscriptions that were never started.
        listOf(orderCheckObserver, coinCheckObserver, completableObserver).forEach { it?.dispose() }
        stopRingtone()
        clearGiftAnimation()
    }

    fun stopNotification() {
        val notificationUtils = VideoCallNotificationUtils.instance
        // From Android O the notification runs through a service, which is stopped only when its
        // timer has fired and an intent is held. Clearing the intent makes a second call do
        // nothing; older versions cancel the notification directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationUtils.timerFired && notificationUtils.serviceIntent != null) {
                AppResources.getContext().stopService(notificationUtils.serviceIntent)
                notificationUtils.serviceIntent = null
            }
        } else {
            notificationUtils.cancelNotification()
        }
    }
}
