/*
 * Implements several callback interfaces with one class whose target field each method casts to
 * its own type. Only apply reads kind. That method either logs dropped-event counts read from a
 * cursor or builds a pay method from JSON. onTick drives a dummy video call dialog: on value 2, if
 * the dialog is marked shown, it starts the call countdown and fills the views. On value 7 it
 * shows an error toast and dismisses the dialog. The remaining methods pass their arguments on,
 * together with the target, to a single call.
 */
package app.transport

import android.database.Cursor
import android.widget.ImageView
import android.widget.ProgressBar
import app.anim.Listener
import app.anim.Payload
import app.videocall.VideoCallCountdown
import app.functions.Handler
import app.functions.Transform
import app.playback.PlaybackManager
import app.player.PlayStateListener
import app.state.Holder
import app.toast.ToastManager
import app.util2.ViewUtils
import com.android.billingclient.api.AppLog
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.netease.nimlib.d.g.a
import com.netease.nimlib.net.a.d.b
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.srain.cube.request.JsonData
import com.obvovik.app.data.AnimRemoteData
import com.obvovik.app.event.coin.PayMethodListEvent
import com.obvovik.app.feature.voicecall.util.CallVibratorHelper
import com.obvovik.heyo.feature.videocall.DummyVideoCallDialog

/**
 * target must match the type each invoked method casts it to; kind matters only for apply.
 */
class TransportCallbacks(@JvmField val target: Any?, @JvmField val kind: Int) :
    EventStore.Mapper, Continuation<Any?, Any?>, b.a, Listener, Transform, Handler,
    PlayStateListener {
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Each row supplies a dropped count in column 0 and a backend name in column 1, logged
            // as MAX_RETRIES_REACHED. An empty cursor logs nothing, and this branch always returns
            // null.
            0 -> {
                val store = target as EventStore
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val droppedCount = cursor.getInt(0)
                    val backend = cursor.getString(1)
                    store.logEventDropped(
                        droppedCount.toLong(),
                        LogEventDropped.Reason.MAX_RETRIES_REACHED,
                        backend
                    )
                }
                return null
            }

            else -> {
                // Used for every kind other than 0.
                return PayMethodListEvent.createPayMethod(
                    target as PayMethodListEvent,
                    input as JsonData
                )
            }
        }
    }

    override fun onTick(millisUntilFinished: Int) {
        val host = target as DummyVideoCallDialog
        // hasShown is cleared at once, so a later value of 2 skips this block unless hasShown is
        // set true again.
        if (millisUntilFinished == 2 && host.hasShown.get()) {
            host.hasShown.set(false)
            val dialogBinding = host.binding
            if (dialogBinding != null) {
                val videoInfo = host.dummyEvent
                if (videoInfo == null) {
                    AppLog.w(
                        "video-call-dummy",
                        " play video but dummyVideoCallInfo is null"
                    )
                } else {
                    // For example, a default time of 15 gives 15 * 1000 + 200 = 15200 ms.
                    val giveupTime =
                        (videoInfo.getDefaultTime() * 1000 + 200).toLong()
                    val countdown = VideoCallCountdown(dialogBinding, videoInfo, host, giveupTime)
                    host.callTimer = countdown
                    // start the countdown, finishing at once when there is no time to count
                    synchronized(countdown) {
                        val duration = countdown.millisInFuture
                        if (duration <= 0L) {
                            countdown.onFinish()
                        } else {
                            countdown.millisLeft = duration
                        }
                        // tick runs only if running is already true, because this block never sets
                        // running.
                        if (countdown.running) {
                            countdown.tick()
                        }
                    }

                    val progressBar: ProgressBar? = dialogBinding.progressBar
                    ViewUtils.hide(progressBar)

                    val vipIcon: ImageView? = dialogBinding.ivVip
                    ViewUtils.setVisible(vipIcon, videoInfo.vip())

                    val verifyIcon: ImageView? = dialogBinding.ivVerify
                    ViewUtils.setVisible(verifyIcon, videoInfo.verify())

                    // The label reads as the name, a comma and the age.
                    dialogBinding.nameText.text = buildString {
                        append(videoInfo.getUser().getName())
                        append(", ")
                        append(videoInfo.getUser().getAge())
                    }

                    dialogBinding.locationText.text = videoInfo.getCountry()

                    CallVibratorHelper.playVibratorLooping()
                }
            }

            // These two calls run whenever the block is entered, even when binding or the video
            // info is null.
            PlaybackManager.getInstance().setEnabled(true)
            GSYVideoType.setShowType(4)
        }

        // This check is independent of the value 2 branch; the toast is shown before the dialog is
        // dismissed.
        if (millisUntilFinished == 7) {
            ToastManager.getInstance().show("视频播放错误，请检查链接是否有效！")
            host.dismiss()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (target as Holder).list = value as List<Nothing>
    }

    override fun onResponse(message: String?, code: Int, throwable: Throwable?) {
        a.ᬙᬕᬘᬕᬘᬕ(target as a, message, code, throwable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // The target must be a TaskCompletionSource, and it is passed on with the task; the
        // helper's result is returned unchanged.
        return Utils.ᬙᬕᬘᬕᬘᬙ(target as TaskCompletionSource<Any?>, task)
    }

    override fun onLoaded(payload: Payload?) {
        // target is used as the string key passed along with the payload.
        AnimRemoteData.play(target as String, payload)
    }
}
