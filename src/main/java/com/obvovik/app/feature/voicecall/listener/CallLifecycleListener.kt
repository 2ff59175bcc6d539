/*
 * Reacts to call control events and app foreground changes, holding at most one pending
 * CallParams. When a call is pending, onAppStart hands it to processReceiveCallParams. onAppStop,
 * onCallCanceled and logout drop it, and the first two also unregister from AppForeground.
 * processReceiveCallParams posts an RTCEvent, then queues a DispatchRunnable on TaskExecutor that
 * pairs a user sync for the caller with a ReceiveCallTask. onCallFailed tears down the hangup
 * sound player and the vibration.
 */
package com.obvovik.app.feature.voicecall.listener

import app.activity.AppForeground
import rxhelper.RxUtils
import com.appsflyer.internal.ReceiveCallTask
import com.obvovik.app.event.RTCEvent
import com.obvovik.app.feature.voicecall.util.CallVibratorHelper
import com.obvovik.app.feature.voicecall.util.VoiceCallNotificationUtils
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.lib_av.datamodel.CallParams
import app.dispatch.DispatchRunnable
import app.functional.EventHandler
import app.call.listener.CallControlAdapter
import app.voicecall.sound.HangupSoundPlayer
import app.threadmonitor.TaskExecutor

class CallLifecycleListener : CallControlAdapter(), AppForeground.CallEventListener {
    companion object {
        /**
         * Shared instance, created on first access. Kotlin's lazy is synchronized by default.
         */
        val instance by lazy { CallLifecycleListener() }
    }

    // Call waiting to be processed once the app is resumed.
    var currentParams: CallParams? = null

    override fun onCallCanceled(callParams: CallParams) {
        // Only voice calls have their notification stopped. Any call type still unregisters the
        // listener and clears the pending call.
        if ("voiceCall" == callParams.type) {
            VoiceCallNotificationUtils.getInstance().stopCallNotification(true)
        }
        AppForeground.instance.removeLifecycleListener(this)
        currentParams = null
    }

    override fun onAppStart() {
        // With nothing pending, the listener stays registered, so a later start can still pick up
        // a call.
        if (currentParams == null) {
            return
        }
        AppForeground.instance.removeLifecycleListener(this)
        processReceiveCallParams(currentParams!!, null)
        currentParams = null
    }

    /**
     * A call still pending when the app stops is discarded, not processed later.
     */
    override fun onAppStop() {
        AppForeground.instance.removeLifecycleListener(this)
        currentParams = null
    }

    fun processReceiveCallParams(params: CallParams, callback: EventHandler<Pair<Boolean, Boolean>>?) {
        // The event carries only the call type and is posted before the sync task is queued.
        RTCEvent(params.type).post()
        TaskExecutor.execute(
            DispatchRunnable(
                {
                    UserInfoDataProvider.instance.syncUsersFromServer(
                        listOf(params.fuid)
                    )
                }, ReceiveCallTask(params, this, callback, 3), 207
            )
        )
    }

    override fun onCallFailed(fuid: String, errorType: String) {
        // Release the ringing player and stop vibrating.
        HangupSoundPlayer.mediaPlayer?.pause()
        HangupSoundPlayer.mediaPlayer?.stop()
        HangupSoundPlayer.mediaPlayer?.reset()
        HangupSoundPlayer.mediaPlayer?.release()
        HangupSoundPlayer.mediaPlayer?.setOnPreparedListener(null)
        // Clearing the shared field after release leaves no released player reachable through
        // HangupSoundPlayer.
        HangupSoundPlayer.mediaPlayer = null
        // The vibration subscription is disposed before the vibrator is cancelled and dropped.
        RxUtils.dispose(CallVibratorHelper.vibrationSubscriber)
        CallVibratorHelper.vibrator?.cancel()
        CallVibratorHelper.vibrator = null
    }

    override fun logout() {
        currentParams = null
    }

    override fun startCall(fromUserId: String, params: CallParams, overrideFlag: Runnable?) {
        // Incoming calls take the same path as a resumed pending call, with no result handler.
        processReceiveCallParams(params, null)
    }

    override fun cancelCall() {
    }

    override fun dialCall(params: CallParams, responseType: String, callStatus: Int) {
    }
}
