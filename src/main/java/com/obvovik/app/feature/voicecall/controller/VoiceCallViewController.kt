/*
 * Drives the voice-call screen for a FragmentActivity: it reads the call parameters and role flags
 * from the launching intent, wires the call buttons to CallManager, and reacts to the
 * CallControlAdapter callbacks for connecting, hang-up, failure and charging messages. Setup
 * happens in init, which hands this controller to CallManager.createProxy, takes audio focus and
 * picks speaker or earpiece before any callback is handled. State shared across the callbacks
 * lives in mutable fields: the connected flag, the handsFree toggle and several Rx observers that
 * are disposed before being replaced. Every exit path ends in finishCall, which closes the
 * activity task.
 */
package com.obvovik.app.feature.voicecall.controller

import app.audio.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config2.ApiUrls
import call.signal.CallSignalRequests
import app.tasks.AudioFocusListener
import app.tasks.VapPlaybackListener as GiftAnimListener
import app.tasks.OverlayPermissionClickListener
import app.tasks.VoiceCallEventHandler
import app.click.setClickAction as safeClick
import app.click.setThrottledClick as throttleClick
import com.android.billingclient.api.AppLog
import com.srain.cube.util.NetworkStatusManager
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.main.activity.MainActivity
import com.obvovik.app.feature.videocall.dialog.CallChargeBottomSheetDialog
import com.obvovik.app.feature.voicecall.CallFloatWindowManager
import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity
import com.obvovik.app.feature.voicecall.util.CallVibratorHelper
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.time.CountDown
import com.obvovik.heyo.R
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.datamodel.CallParams
import app.engine.ToastHelper
import app.ui.binding.ChatCallBinding
import app.gift.request.GiftRequests
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import app.call.model.CallMessage
import app.engine.AppResources
import app.call.control.CallManager
import app.call.listener.CallControlAdapter
import app.util.StatusBarUtils
import app.voicecall.sound.HangupSoundPlayer
import app.support.UserSession
import app.util2.setVisible
import app.util2.setVisible as visible

class VoiceCallViewController(
    val mFragmentActivity: FragmentActivity,
    val viewBinding: ChatCallBinding
) : CallControlAdapter() {
    /**
     * Null whenever mCallParams is null, which makes init finish the task.
     */
    val mFuid: String? by lazy { mCallParams?.fuid }
    val mFromType: String?
        by lazy { mFragmentActivity.intent.getStringExtra("from") }
    /**
     * Read once; a missing extra or one of another type yields null through the safe cast instead
     * of throwing.
     */
    val mCallParams: CallParams?
        by lazy {
            mFragmentActivity
                .intent
                .getSerializableExtra("key_chat_call_call_param") as? CallParams
        }
    /**
     * Both role flags default to false when the intent lacks the extra, so a bare intent is
     * treated as a receiver that has not accepted yet.
     */
    val mIsCaller: Boolean by lazy {
        mFragmentActivity
            .intent
            .getBooleanExtra(
                "key_chat_call_is_caller", false
            )
    }
    val mIsAccept: Boolean by lazy {
        mFragmentActivity
            .intent
            .getBooleanExtra(
                "key_chat_call_is_accept", false
            )
    }

    /**
     * Set only by a coinNotEnough system message in handleMessage.
     */
    var countDown: CountDown? = null
    /**
     * Input side of the throttled no-network toast built in initBaseSupport; networkObserver is
     * the subscription on it.
     */
    var throttleSubject: PublishSubject<Boolean>? = null
    var completableObserver: CallbackCompletableObserver? = null
    var orderCheckObserver: LambdaObserver<*>? = null
    var networkObserver: LambdaObserver<*>? = null
    var countDownObserver: LambdaObserver<*>? = null
    var weakNetworkObserver: LambdaObserver<*>? = null
    /**
     * Read by returnToCall; when null or a VoiceCallActivity, the main screen is opened instead of
     * this activity's intent.
     */
    var activity: FragmentActivity? = null

    val lock = Object()
    var pageName: String = ""
    /**
     * Start point for the wait_time reported in onCallConnected.
     */
    val createTime = System.currentTimeMillis()

    /**
     * Becomes true in onCallConnected; it is sent with every hang-up signal and decides whether
     * hangupCall plays the hang-up sound before finishing.
     */
    var connected = false
    var shouldRetry = true
    var giftPlaying = false
    var weakNetworkFlag = 0
    val pendingEvents = LinkedBlockingQueue<Any>()

    var waitStartTime: Long = 0
    /**
     * True after setConnectedState (speaker off), false after setHandsOn (speaker on); each of
     * those returns early when the flag already has its target value.
     */
    var handsFree = false

    init {
        val fuid = mFuid
        // Only the call setup is skipped when data is missing; the page-name analytics and the
        // auto-accept below still run while the activity is finishing.
        if (mCallParams == null || fuid == null || mFromType == null) {
            mFragmentActivity.finishAndRemoveTask()
        } else {
            CallManager.instance
                .createProxy(mCallParams?.rtcChannel, this, "voiceCall")
            // The state is built from the params' JSON; if toJson gives null, null is passed on.
            AudioStateManager.updateCurrentAudioState(
                mCallParams?.toJson()?.let {
                    AudioStateManager.AudioState(it)
                }
            )
            // Starts checked; setConnectedState unchecks it, while setHandsOn leaves the check
            // state alone.
            viewBinding.handsFreeButton.isChecked = true
            viewBinding.background.layoutParams?.width = StatusBarUtils.screenWidth
            viewBinding.background.layoutParams?.height = StatusBarUtils.screenHeight
            viewBinding.giftImage.safeClick {
            }
            viewBinding.muteButton.safeClick {
                CallManager.instance.setMicMuted(viewBinding.muteButton.isChecked)
            }
            // Toggles on handsFree: true switches to the speaker via setHandsOn, false switches it
            // off via setConnectedState.
            viewBinding.handsFreeButton.safeClick {
                if (handsFree) {
                    setHandsOn()
                } else {
                    setConnectedState()
                }
            }
            viewBinding.voiceFullscreenExitButton.throttleClick(1000L) {
                returnToCall()
            }
            // The 2000 ms throttle limits repeated taps; the "hangup" reason goes through
            // reportHangup, which signals, hangs up locally and finishes.
            viewBinding.rejectButton.throttleClick(2000L) {
                reportHangup("hangup")
            }
            viewBinding.voiceAnswerButton.throttleClick(2000L) {
                sendAcceptResponse()
            }
            viewBinding.voiceFullscreenExitButton.safeClick {
                returnToCall()
            }
            viewBinding.topUpText.safeClick {
            }
            viewBinding.vapAnimationView.setAnimListener(GiftAnimListener(this))

            initBaseSupport()

            mFragmentActivity.lifecycleScope.launchWhenCreated(VoiceCallViewControllerInitPermissionsClosure1x1(this))

            val manager =
                AppResources.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Transient focus on the voice-call stream, registered with the shared
            // AudioFocusListener instance.
            manager.requestAudioFocus(
                AudioFocusListener.instance, AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
            val onWiredOrBluetooth =
                manager.isWiredHeadsetOn || manager.isBluetoothA2dpOn
            // handsFree starts false, so setHandsOn returns at once on this path; the explicit
            // setSpeakerOn(true) below is what actually routes audio to the speaker when no
            // headset or A2DP device is on.
            if (onWiredOrBluetooth) {
                setConnectedState()
            } else {
                setHandsOn()
                CallManager.instance.setSpeakerOn(true)
            }
            // The VoiceCallEventHandler receives this controller, so bus events reach the methods
            // below; the binding is tied to the activity.
            AppEventBus.bindContainerAndHandler(mFragmentActivity, VoiceCallEventHandler(this))
        }
        // The wait-page name depends on role and is replaced by an on-call page name in
        // onCallConnected.
        pageName = if (mIsCaller) {
            "voice_call_request_wait_connect_page"
        } else {
            "voice_call_receive_wait_connect_page"
        }
        val event = AnalyticsTracker.trackEvent("voice_call_process_page_show")
        AnalyticsTracker.putString(event, "page_name", pageName)
        event.send()
        AppLog.logInfo("call VoiceCallLogger", "voice_call_process_page_show, page_name: $pageName")
        // The pop-up event is sent only when the params carry a channelId.
        mCallParams?.channelId?.let {
            val isCaller = mIsCaller
            val popUpEvent = AnalyticsTracker.trackEvent("enter_call_pop_up")
            AnalyticsTracker.putString(popUpEvent, "type", "voiceCall")
            AnalyticsTracker.putString(popUpEvent, "channelId", it)
            AnalyticsTracker.putBoolean(popUpEvent, "isCaller", isCaller)
            popUpEvent.send()
        }

        // Runs after all the setup above, so an activity launched with the accept extra answers
        // immediately.
        if (mIsAccept) {
            sendAcceptResponse()
        }
    }

    /**
     * Switches audio to the speaker and labels the control as hands-on; does nothing unless
     * handsFree is currently true.
     */
    fun setHandsOn() {
        if (!handsFree) {
            return
        }
        handsFree = false

        viewBinding.handsFreeTitleText.text = mFragmentActivity.getString(R.string.call_hands_on)

        CallManager.instance.setSpeakerOn(true)
    }

    /**
     * Switches the speaker off, unchecks the button and labels it hands-off; does nothing when
     * handsFree is already true.
     */
    fun setConnectedState() {
        if (handsFree) {
            return
        }
        handsFree = true
        viewBinding.handsFreeButton.isChecked = false

        viewBinding.handsFreeTitleText.text = mFragmentActivity.getString(R.string.call_hands_off)

        CallManager.instance.setSpeakerOn(false)
    }

    @SuppressLint("CheckResult")
    fun initBaseSupport() {
        // throttleFirst lets one emission through and drops the rest for 3 seconds: emissions at 0
        // s, 1 s, 2.5 s and 3.2 s give toasts at 0 s and 3.2 s only.
        val subject = PublishSubject.create<Boolean>()
        throttleSubject = subject
        networkObserver = subject.throttleFirst(3000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ToastHelper.getInstance().show(
                    mFragmentActivity.getString(R.string
                        .call_non_wifi_tip), true)
            }, {
                // On an error the chain is rebuilt by calling this method again, which replaces
                // both throttleSubject and networkObserver.
                initBaseSupport()
            }) as LambdaObserver<*>
        // Emits once at setup when the network is off, so the tip is shown at most once per
        // 3-second window.
        if (NetworkStatusManager.instance.isNetworkOn.not()){
            throttleSubject?.onNext(true)
        }
    }

    /**
     * An action message of type hangup ends the call with reason coin_not_enough; a system message
     * with subtype coinNotEnough starts the charge countdown.
     */
    override fun handleMessage(message: CallMessage) {
        if (message.type == "action") {
            val action = message.attrs?.optString("actionType")
            if (action == "hangup") {
                reportHangup("coin_not_enough")
            }
        } else if (message.type == "system") {
            AppLog.d("VoiceCallViewController", "onSystemMessageReceive ${message.attrs}")
            val subType = message.attrs?.optString("subtype")
            if (subType == "coinNotEnough") {
                val down = CountDown.createFromJson(message.attrs?.optJson("countDown"))
                countDown = down
                message.attrs?.optString("payerId")
                // Only a valid countdown shows the timer layout and the charge sheet; the previous
                // ticker is disposed first so a repeated message never leaves two tickers running.
                if (down.mIsValid) {
                    viewBinding.countTimeLayout.visible()
                    CallChargeBottomSheetDialog.show(
                        "voiceCall",
                        "voiceIndex",
                        mFuid.orEmpty(),
                        "oncall",
                        "voice_call_oncall_pay_tips_popup",
                        down,
                        true
                    )
                    countDownObserver?.dispose()
                    countDownObserver = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                        } as LambdaObserver<*>
                }
            }
        }
    }


    /**
     * Starts the looping ringtone on the shared HangupSoundPlayer.mediaPlayer unless one is
     * already playing; the loop lasts until stopRingtone releases it.
     */
    fun playRingtone() {
        if (HangupSoundPlayer.mediaPlayer?.isPlaying == true) {
            return
        }

        try {
            // MediaPlayer.create returns null when it cannot prepare the resource, in which case
            // the safe calls below do nothing; other exceptions are only printed.
            HangupSoundPlayer.mediaPlayer = MediaPlayer.create(
                AppResources.getContext(),
                R.raw.raw_chat_voice_rightone
            )
            HangupSoundPlayer.mediaPlayer?.isLooping = true
            HangupSoundPlayer.mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCallConnecting(fuid: String) {
    }

    /**
     * Reports the on-call page and the connection, switches the status text to a running timer,
     * shows the floating window, reveals the controls and silences the ringtone; only the caller
     * tells the server the connection was established.
     */
    override fun onCallConnected(fuid: String) {
        pageName = if(mIsCaller){
            "voice_call_oncall_page"
        }else {
            "voice_call_receive_oncall_page"
        }
        val event = AnalyticsTracker.trackEvent("voice_call_process_page_show")
        AnalyticsTracker.putString(event, "page_name", pageName)
        event.send()
        AppLog.logInfo("call VoiceCallLogger", "voice_call_process_page_show, page_name: $pageName")
        val fromUserId = UserSession.instance.uid
        val toUserId = mCallParams?.toUser?.uid
        // Whole seconds by integer division: 12,900 ms since construction gives 12.
        val waitTime = (System.currentTimeMillis() - createTime)/1000

        val event2 = AnalyticsTracker.trackEvent("voice_call_connected")
        AnalyticsTracker.putString(event2, "from_user_id", fromUserId)
        AnalyticsTracker.putString(event2, "to_user_id", toUserId)
        AnalyticsTracker.putLong(event2, "wait_time", waitTime)
        event2.send()
        AppLog.logInfo(
            "call VoiceCallLogger",
            "voice_call_connected, " +
                    "from_user_id: $fromUserId, " +
                    "to_user_id: $toUserId, " +
                    "wait_time: $waitTime"
        )

        connected = true
        viewBinding.voiceStatusText.visibility = View.GONE
        viewBinding.voiceTimeChronometer.visibility = View.VISIBLE
        val chronometer = viewBinding.voiceTimeChronometer
        // The same elapsedRealtime base is passed to the floating window, so both show the same
        // elapsed time.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()

        CallFloatWindowManager.instance.showFloatWindow(
            mFragmentActivity,
            chronometer.base,
            mFuid,
            false
        )
        showCallControls(true)
        stopRingtone()

        // Sent by the caller only, with the callback's fuid as post data and the channelId as a
        // query parameter.
        if (mIsCaller) {
            val callChannel = mCallParams?.channelId
            val request = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java)
            val requestData = request.requestData
            requestData.setRequestUrl(ApiUrls.establishConnectionUrl)
            requestData.addPostData("fromUid", fuid)
            requestData.addQueryData("channelId", callChannel)
            request.enqueue()
        }

        // 启动计费检测
        orderCheckObserver?.dispose()
        // First tick after 15 s, then every 15 s; the dispose just above keeps repeated connect
        // callbacks from stacking tickers.
        orderCheckObserver = Observable
            .interval(15L, 15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            } as LambdaObserver<*>
    }

    /**
     * Success hides the mute label, resets the weak-network counter and stops its ticker; failure
     * shows the label.
     */
    override fun updateVideo(success: Boolean, uid: String) {
        if (success) {
            viewBinding.muteTitleText.visibility = View.GONE
            weakNetworkFlag = 0
            weakNetworkObserver?.dispose()
        } else {
            viewBinding.muteTitleText.visibility = View.VISIBLE
            if (weakNetworkFlag == 0 && !shouldRetry) {
                shouldRetry = false
                weakNetworkObserver?.dispose()
                weakNetworkObserver =
                    Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe {
                        weakNetworkFlag++
                    } as LambdaObserver<*>
            }
        }
    }

    /**
     * Mute true maps to the speaker-off state and false to the speaker-on state through the two
     * guarded setters.
     */
    override fun setMuted(mute: Boolean) {
        if (mute) {
            setConnectedState()
        } else {
            setHandsOn()
        }
    }

    /**
     * True records when the wait started; false resets the start back to 0.
     */
    override fun setSpeaker(on: Boolean) {
        if (on) {
            waitStartTime = System.currentTimeMillis()
        } else {
            val waitTime = (System.currentTimeMillis() - waitStartTime) / 1000
            waitStartTime = 0
        }
    }

    override fun setDuration(duration: Long) {
    }

    override fun setCallStatus(status: Int) {
        // Status 1 sets audio mixing volume to 100 on the CallManager proxy; other statuses are
        // ignored.
        if (status == 1) {
            CallManager.instance.mProxy.adjustAudioMixingVolume(100)
        }
    }

    override fun logout() {
        finishCall()
    }

    /**
     * Always shows the disconnected toast; a negative hang-up also signals other_disconnect with
     * the current connected flag.
     */
    override fun hangupCall(fuid: String, hangUpType: String) {
        ToastHelper.getInstance().showResId(R.string.voice_call_disconnected_toast)
        if (hangUpType == "negative") {
            CallSignalRequests.instance.hangupCall(
                mFuid,
                "other_disconnect",
                connected,
                mCallParams?.channelId
            )
        }
        // Wrapped in a Runnable so the same finish runs either now or as the completion callback
        // of the hang-up sound.
        val endCall = Runnable { finishCall() }
        // Before connection the screen closes at once; after it, any playing sound is stopped and
        // the hang-up sound plays, finishing on completion.
        if (!connected) {
            endCall.run()
        } else {
            if (HangupSoundPlayer.instance.isPlaying) {
                stopRingtone()
            }
            HangupSoundPlayer.instance.playWithCompletion(endCall)
        }
    }


    /**
     * A cancel is reported with the reason unknown.
     */
    override fun cancelCall() {
        reportHangup("unknown")
    }

    override fun dialCall(params: CallParams, responseType: String, duration: Int) {
    }

    override fun onCallCanceled(callParams: CallParams) {
        finishCall()
    }

    /**
     * Sends the hangup analytics event, the hang-up signal and, when the fuid is known, a local
     * positive hang-up through CallManager, then finishes; all of it reads call state before
     * finishCall closes the activity.
     */
    fun reportHangup(hangupReason: String) {
        val event = AnalyticsTracker.trackEvent("hangup")
        AnalyticsTracker.putString(event, "reason", hangupReason)
        AnalyticsTracker.putLong(event, "currentTime", System.currentTimeMillis())
        AnalyticsTracker.putString(event, "channelId", mCallParams?.channelId)
        event.send()
        CallSignalRequests.instance.hangupCall(mFuid, hangupReason, connected, mCallParams?.channelId)
        mFuid?.let {
            CallManager.hangupCall(CallManager.instance, it, "positive")
        }

        finishCall()

    }

    /**
     * Stops the timer and closes the activity together with its task entry.
     */
    fun finishCall() {
        viewBinding.voiceTimeChronometer.stop()

        mFragmentActivity.finishAndRemoveTask()
    }


    fun returnToCall() {
        // Without overlay permission the floating window cannot be drawn, so a dialog asks for it
        // and its positive button is handled by OverlayPermissionClickListener.
        if (!android.provider.Settings.canDrawOverlays(mFragmentActivity)) {
            AlertDialog.Builder(mFragmentActivity)
                .setTitle(R.string.float_window_permission_dialog_title)
                .setMessage(R.string.float_window_permission_dialog_message)
                .setPositiveButton(
                    R.string.float_window_permission_dialog_positive_button,
                    OverlayPermissionClickListener(this)
                )
                .show()
        } else {
            val callerActivity = activity
            val currentIntent = callerActivity?.intent
            // Another activity's intent is relaunched with CLEAR_TOP and SINGLE_TOP so an existing
            // instance is brought forward instead of stacked.
            if (callerActivity != null && callerActivity !is VoiceCallActivity) {
                currentIntent?.run {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    mFragmentActivity.startActivity(currentIntent)
                }
            } else {
                Intent(mFragmentActivity, MainActivity::class.java)
                // Otherwise the router's main intent is opened with SINGLE_TOP.
                val mainIntent = Router.getInstance()
                    .createMainIntent(mFragmentActivity, 0)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                mFragmentActivity.startActivity(mainIntent)
            }
        }

    }

    /**
     * refuse and busy_line show the no-response tip and hang up with the response type as reason;
     * accept and any other type are ignored.
     */
    override fun onCallResponded(fuid: String, responseType: String, duration: Int) {
        when (responseType) {
            "accept" -> {
            }
            "refuse", "busy_line" -> {
                ToastHelper.getInstance().show(
                    mFragmentActivity.getString(R.string
                        .call_other_no_response_tip), true)
                reportHangup(responseType)
                finishCall()
            }
        }
    }

    /**
     * Answers the call on the params' RTC channel for mFuid; either value may be null when params
     * are missing.
     */
    fun sendAcceptResponse() {
        CallManager.instance.respondCall(
            mCallParams?.rtcChannel,
            mFuid,
            "accept"
        )
    }

    /**
     * Tears down the shared player in full and nulls it, so the isPlaying check in playRingtone
     * finds no player afterwards; vibration is cancelled as well. It acts on shared objects, so it
     * stops a ringtone or vibration started anywhere.
     */
    fun stopRingtone() {
        HangupSoundPlayer.mediaPlayer?.pause()
        HangupSoundPlayer.mediaPlayer?.stop()
        HangupSoundPlayer.mediaPlayer?.reset()
        HangupSoundPlayer.mediaPlayer?.release()
        HangupSoundPlayer.mediaPlayer?.setOnPreparedListener(null)
        HangupSoundPlayer.mediaPlayer = null
        CallVibratorHelper.vibrationSubscriber?.dispose()
        CallVibratorHelper.vibrator?.cancel()
        CallVibratorHelper.vibrator = null
    }

    /**
     * Drops queued events and hides and stops the animation view, leaving giftPlaying false.
     */
    fun resetState() {
        pendingEvents.clear()
        viewBinding.vapAnimationView.visibility = View.GONE
        viewBinding.vapAnimationView.stopPlay()
        giftPlaying = false
    }

    /**
     * Marks a gift as playing and hands both animation views and the activity lifecycle to
     * AnimRemoteData; the bill is queried only when the current user is the recipient.
     */
    fun playGiftAnimation(gift: NormalGift) {
        if (UserSession.instance.isCurrentUser(gift.toUid)) {
            GiftRequests.queryBill(gift.billId, null)
        }
        giftPlaying = true
        AnimRemoteData.play(
            viewBinding.vapAnimationView, viewBinding.svgaAnimationView,
            gift, mFragmentActivity.lifecycle
        )  { success: Boolean ->
            if (success.not()) {
                // Only failure clears the flag here; after a successful play it stays true until
                // resetState.
                giftPlaying = false
            }
        }
    }

    /**
     * With true, shows the exit button, the gift image according to giftInfo.show, and the
     * hands-free and mute controls; with false, hides those controls. The receive layout is always
     * shown and the mute layout hidden; onCallConnected passes true.
     */
    fun showCallControls(isVideo: Boolean) {
        if (isVideo) {
            viewBinding.voiceFullscreenExitButton.visibility = View.VISIBLE
            mCallParams?.giftInfo?.let {
                viewBinding.giftImage.setVisible(it.show)
            }
        }
        viewBinding.receiveLayout.visibility = View.VISIBLE
        viewBinding.muteLayout.visibility = View.GONE
        if (isVideo) {
            viewBinding.handsFreeLayout.visibility = View.VISIBLE
            viewBinding.muteButton.visibility = View.VISIBLE
        } else {
            viewBinding.handsFreeLayout.visibility = View.GONE
            viewBinding.muteButton?.visibility = View.GONE
        }
    }

    companion object {
        const val sDummyIndex = 0
    }

    /**
     * Shows a tip for each known error type, then every type, known or not, hangs up with the
     * error type as reason; rtc_error also unmutes the mic before the screen closes.
     */
    override fun onCallFailed(fuid: String, errorType: String) {
        when (errorType) {
            "rtc_error" -> {
            }
            "no_response" -> {
                ToastHelper.getInstance().show(
                    mFragmentActivity.getString(R.string.call_other_no_response_tip),
                    true
                )
            }
            "illegal_argument" -> {
                ToastHelper.getInstance().show(
                    mFragmentActivity.getString(R.string.call_parameter_error),
                    true
                )
            }
            "not_login" -> {
                ToastHelper.getInstance().show(
                    mFragmentActivity.getString(R.string.call_not_connect_server),
                    true
                )
            }
            "unknown" -> {
                ToastHelper.getInstance().show(mFragmentActivity.getString(R.string.call_unknow_error), true)
            }
        }

        reportHangup(errorType)
        if (errorType == "rtc_error") {
            CallManager.instance.setMicMuted(false)
        }
        finishCall()
    }

}
