/*
 * Shows an incoming video-call dialog built from a DummyVideoCallJsonEvent. show() packs the event
 * into the arguments, handleArguments reads it back and starts the preview video, and the player's
 * state callback then fills in the caller details, starts the answer countdown and starts the
 * looping vibration. Answering, by the answer icon or a VoiceCallChargeSuccessEvent, goes through
 * requestMatch: it stops the video and vibration, shows loading and queues a call-parameters
 * request. A VoiceCallChargeFailEvent restarts the timer, video and vibration. dummyEvent,
 * callTimer and the CallVibratorHelper fields are shared by these paths, and onDismiss releases
 * them.
 */
package com.obvovik.heyo.feature.videocall

import android.content.DialogInterface
import android.os.Bundle
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.engine.ToastHelper
import app.net.request.ApiRequest as RequestWrapper
import app.ui.binding.DummyVideoCallBinding
import app.util2.ViewUtils
import app.util2.setOnClick
import app.videocall.VideoCallAnswerCallback
import app.videocall.VideoCallCountdown
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.event.videocall.DummyVideoCallJsonEvent
import com.obvovik.app.event.voicecall.VoiceCallChargeFailEvent
import com.obvovik.app.event.voicecall.VoiceCallChargeSuccessEvent
import com.obvovik.app.feature.videocall.data.VideoCallDataGetCallParamsClosure
import com.obvovik.app.feature.voicecall.util.CallVibratorHelper
import com.obvovik.base.event.SimpleEventHandler
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

class DummyVideoCallDialog : BaseViewBindingDialogFragment<DummyVideoCallBinding>() {
    private var callTimer: VideoCallCountdown? = null
    private var dummyEvent: DummyVideoCallJsonEvent? = null
    private var hasShown = AtomicBoolean(true)

    override fun setupViewsClickListener() {
        val binding = binding ?: return
        // Answering goes straight to requestMatch, while the close icon first records a
        // video_match_receive event with btn_type close and then dismisses.
        binding.answerIcon.setOnClick { requestMatch(this@DummyVideoCallDialog) }
        binding.closeIcon.setOnClick {
            AnalyticsTracker.of("video_match_receive").apply {
                putString("btn_type", "close")
                track()
            }
            dismiss()
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)

        // With cancelling off, back presses and outside taps do not close the dialog, so it ends
        // through explicit dismiss calls such as the close icon or a play error.
        isCancelable = false
        setTransparentBackground()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Undoes what the call view and requestMatch started: the loading, the looping vibration,
        // the preview player and the countdown. The vibrator and timer references are nulled so
        // later callers find nothing to stop.
        dismissLoading()

        CallVibratorHelper.vibrationSubscriber?.dispose()
        CallVibratorHelper.vibrator?.cancel()
        CallVibratorHelper.vibrator = null

        binding?.videoView?.release()
        callTimer?.cancel()
        callTimer = null
    }

    override fun handleArguments(arguments: Bundle?) {
        // A missing or wrongly typed "data" argument logs, shows a toast and returns before the
        // player is set up or dummyEvent is stored, so onPlayState and requestMatch have no call
        // data.
        val data = (arguments?.getSerializable("data") as? DummyVideoCallJsonEvent ?: run {
            AppLog.w("video-call-dummy", "showing dummy video call dialog, but data is null.")
            ToastHelper.getInstance().showIfReady("数据为空")
            return
        })
        binding?.apply {
            // The listener is registered before startPlayLogic, so the playing and error states
            // reach onPlayState.
            videoView.setGSYStateUiListener(GSYStateUiListener { onPlayState(it) })
            videoView.setUp(data.previewVideo, true, "")
            videoView.startPlayLogic()
        }
        this.dummyEvent = data
        AppLog.w("video-call-dummy", "showing dummy video call dialog, data = $data")
    }

    /**
     * The preview's player states: once playing (2), the caller's name, place, badges and the
     * answer countdown show and the phone vibrates; a play error (7) closes the dialog.
     */
    private fun onPlayState(state: Int) {
        // Only state 2 starts the call view, and hasShown is cleared first so the setup runs
        // once even if 2 arrives again.
        if (state == 2 && hasShown.get()) {
            hasShown.set(false)
            val dialogBinding = binding
            if (dialogBinding != null) {
                val videoInfo = dummyEvent
                // Without call info nothing is shown, but the show type is still set below.
                if (videoInfo == null) {
                    AppLog.w(
                        "video-call-dummy",
                        " play video but dummyVideoCallInfo is null"
                    )
                } else {
                    // Converts seconds to milliseconds and adds 200, so a defaultTime of 30 gives
                    // 30 * 1000 + 200 = 30200.
                    val giveupTime = videoInfo.defaultTime * 1000 + 200
                    val countdown = VideoCallCountdown(dialogBinding, videoInfo, this, giveupTime)
                    callTimer = countdown
                    // start the countdown, finishing at once when there is no time to count
                    synchronized(countdown) {
                        val duration = countdown.mFutureComeMillis
                        if (duration <= 0L) {
                            countdown.onFinish()
                        } else {
                            // A positive duration is kept as the paused amount, and start() below
                            // runs only when isRunning is true.
                            countdown.mPausedMillis = duration
                        }
                        if (countdown.isRunning) {
                            countdown.start()
                        }
                    }

                    ViewUtils.hide(dialogBinding.progressBar)
                    ViewUtils.setVisible(dialogBinding.vipIcon, videoInfo.vip())
                    ViewUtils.setVisible(dialogBinding.verifyIcon, videoInfo.verify())

                    // The text is the user's name, a comma and a space, then the age, so an age of
                    // 25 ends the text with ", 25".
                    dialogBinding.nameText.text = buildString {
                        append(videoInfo.user.name)
                        append(", ")
                        append(videoInfo.user.age)
                    }

                    dialogBinding.locationText.text = videoInfo.country

                    CallVibratorHelper.playVibratorLooping()
                }
            }

            // Runs once with the state-2 setup, even when binding or dummyEvent is null.
            GSYVideoType.setShowType(4)
        }

        // State 7 reports a playback error and closes the dialog.
        if (state == 7) {
            ToastHelper.getInstance().show("视频播放错误，请检查链接是否有效！", true)
            dismiss()
        }
    }

    override fun createEventHandler(): SimpleEventHandler {
        return object : SimpleEventHandler() {
            /**
             * After a successful charge the answer is retried. After a failed charge the
             * countdown, preview video and vibration that requestMatch stopped are resumed.
             */
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VoiceCallChargeSuccessEvent) {
                requestMatch(this@DummyVideoCallDialog)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: VoiceCallChargeFailEvent) {
                callTimer?.start()
                binding?.videoView?.onVideoResume()
                CallVibratorHelper.playVibratorLooping()
            }
        }
    }

    companion object {
        /** Shows the dummy call of the event (passed as the "data" argument that handleArguments reads). */
        fun show(activity: androidx.fragment.app.FragmentActivity, event: DummyVideoCallJsonEvent) {
            val dialog = DummyVideoCallDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("data", event)
            }
            dialog.show(activity.supportFragmentManager, "DummyVideoCallDialog")
        }

        private fun requestMatch(dialog: DummyVideoCallDialog) {
            // Without stored call data the answer is ignored, so a tap before handleArguments
            // succeeded does nothing.
            val data = dialog.dummyEvent ?: return
            val callbacks: VideoCallAnswerCallback =
                VideoCallAnswerCallback(dialog)
            // The timer is cancelled only while its isRunning is false, and remainingTime is saved
            // in mPausedMillis first so a later start can continue from there.
            dialog.callTimer?.apply {
                if (!isRunning) {
                    mPausedMillis = remainingTime
                    cancel()
                }
            }
            dialog.binding?.videoView?.onVideoPause()
            CallVibratorHelper.vibrationSubscriber?.dispose()
            CallVibratorHelper.vibrator?.cancel()
            CallVibratorHelper.vibrator = null
            // The loading indicator stays up until the dialog is dismissed, because onDismiss
            // calls dismissLoading.
            dialog.showLoading(false)

            // Requests call parameters for the caller's uid with scenario video_match_pop. The
            // response goes to VideoCallDataGetCallParamsClosure, which holds the
            // VideoCallAnswerCallback built for this dialog.
            RequestWrapper.create(JsonData::class.java).apply {
                requestData.setRequestUrl(ApiUrls.videoCallParamsUrl)
                requestData.addQueryData("toUid", data.user.uid)
                requestData.addQueryData("scenario", "video_match_pop")

                request.setRequestHandler(VideoCallDataGetCallParamsClosure(callbacks))
            }.enqueue()
        }
    }
}
