/*
 * Runs the permission step of voice call setup on the controller. It asks for audio and camera
 * access. On grant, it checks the session and peer uid, loads the peer user off the main thread,
 * and puts the screen into either the outgoing dialing state or the incoming ringing state. Denial
 * and "don't ask again" both show the same toast and end the call. The grant, deny and hold
 * callbacks are all attached before task.request() is called at the end.
 */
package com.obvovik.app.feature.voicecall.controller

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.call.control.CallManager
import callback.ReportResponseHandler
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.app.feature.voicecall.util.CallVibratorHelper
import com.obvovik.heyo.R
import app.im.notify.UpdateDialogListener
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import app.util.NotificationUtils
import app.tasks.UserLoadTask
import app.tasks.VoiceCallErrorHandler
import app.engine.ToastHelper
import app.support.UserSession

internal class VoiceCallViewControllerInitPermissionsClosure1x1(
    private val controller: VoiceCallViewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(controller) {
            val task = PermissionKt.Task(this.mFragmentActivity, Permission.defaultCameraRecord)
            // Camera is requested together with audio, so a voice call still needs both to reach
            // onGranted.
            task.addPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            task.onGranted {

                // The notification-channel dialog only informs the user. Setup carries on below
                // whether or not the channel is enabled.
                if (!NotificationUtils.areChannelsEnabled(mFragmentActivity, "channel_id_call_chat")) {
                    AlertDialog.Builder(mFragmentActivity).also {
                        it.setMessage(mFragmentActivity.getString(R.string.call_give_phone_permission))
                        // Only a positive button is set, and its click is handled by
                        // UpdateDialogListener.ROUTER_ACTION.
                        it.setPositiveButton(
                            mFragmentActivity.getString(R.string.sure),
                            UpdateDialogListener.ROUTER_ACTION
                        )
                    }.show()
                }

                // Without a signed-in session, or without the peer's uid, the call ends before any
                // user load, ringtone or dialing starts.
                if (!UserSession.instance.isTokenValid) {
                    this.finishCall()
                    return@onGranted
                }

                if (TextUtils.isEmpty(mFuid)) {
                    this.finishCall()
                    return@onGranted
                }

                // The peer's user is loaded off the main thread and then shown; the observer is
                // stored on the controller so it stays reachable after this closure returns.
                val uid = mFuid!!
                val userTask = UserLoadTask(uid)
                val request = Completable.fromAction(userTask)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Completion of the load goes to ReportResponseHandler, which receives both the
                // uid and this controller.
                val observer = CallbackCompletableObserver(ReportResponseHandler(uid, this))
                request.subscribe(observer)
                completableObserver = observer
                // In the caller branch, the exit button and a "dialing" status stay visible while
                // the outgoing call is placed.
                if (mIsCaller) {
                    viewBinding.voiceFullscreenExitButton.visibility = View.VISIBLE
                    viewBinding.voiceStatusText.visibility = View.VISIBLE
                    viewBinding.voiceStatusText.text = mFragmentActivity.getString(R.string.dialing_now)


                    // The caller dials only when mCallParams is present, and the ringtone starts
                    // only after call is issued; showCallControls(false) runs either way.
                    this.mCallParams?.let {
                        CallManager.instance.call(
                            it,
                            VoiceCallErrorHandler(this)
                        )
                        this.playRingtone()

                    }
                    this.showCallControls(false)

                } else {
                    // In the callee branch, the exit button and status text are hidden and the
                    // incoming-call layout replaces the in-call layout.
                    viewBinding.voiceFullscreenExitButton.visibility = View.GONE
                    viewBinding.voiceStatusText.visibility = View.GONE

                    this.playRingtone()
                    // Vibration is started in a loop here and nothing in this closure stops it.
                    // Ringtone and vibration both start before the receive layout is shown.
                    CallVibratorHelper.playVibratorLooping()

                    viewBinding.voiceCallLayout.visibility = View.GONE
                    viewBinding.receiveLayout.visibility = View.VISIBLE
                }
            }

            // Denial does not retry. The user is told to enable the permission and the call is
            // finished.
            task.onDenied {
                ToastHelper.getInstance()
                    .show(mFragmentActivity.getString(R.string.check_permission_is_enable), true)
                finishCall()
            }

            // Same outcome as a plain denial, so a permanently blocked permission also ends the
            // call.
            task.onHoldDoNotAskAgain {
                ToastHelper.getInstance()
                    .show(mFragmentActivity.getString(R.string.check_permission_is_enable), true)
                finishCall()
            }

            task.request()
        }
    }
}
