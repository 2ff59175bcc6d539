package com.obvovik.app.feature.videocall.controller

import android.Manifest
import android.text.TextUtils
import app.call.control.CallManager
import app.engine.ToastHelper
import app.functional.ResultCallback
import app.util2.ViewUtils
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope

/**
 * Start of the video call once the screen is resumed (the video counterpart of the voice call's
 * permission closure): camera and microphone are asked for; with both granted the caller dials
 * (ringback while waiting) and the callee sees the answer and reject buttons with the ringtone;
 * without them the call ends with a toast.
 */
internal class VideoCallViewControllerInitPermissionsClosure1x1(
    private val controller: VideoCallViewController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(controller) {
            val task = PermissionKt.Task(mFragmentActivity, Permission.defaultCameraRecord)
            task.addPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            task.onGranted {
                if (TextUtils.isEmpty(fuid)) {
                    finishCall()
                    return@onGranted
                }
                updateVideoOrImage()
                if (isCaller) {
                    ViewUtils.show(viewBinding.waitingText)
                    ViewUtils.hide(viewBinding.imgAnswer)
                    ViewUtils.hide(viewBinding.imgReject)
                    callParams?.let {
                        // Any failure to place the call ends it.
                        CallManager.instance.call(it, object : ResultCallback<Boolean> {
                            override fun onSuccess(result: Boolean) {
                            }

                            override fun onError(e: Throwable) {
                                finishCall()
                            }
                        })
                        playRingtone()
                    }
                } else {
                    ViewUtils.show(viewBinding.imgAnswer)
                    ViewUtils.show(viewBinding.imgReject)
                    playRingtone()
                }
            }
            task.onDenied {
                ToastHelper.getInstance()
                    .show(mFragmentActivity.getString(R.string.check_permission_is_enable), true)
                finishCall()
            }
            // Permanent denial is handled like a normal denial: a toast, then the call ends.
            task.onHoldDoNotAskAgain {
                ToastHelper.getInstance()
                    .show(mFragmentActivity.getString(R.string.check_permission_is_enable), true)
                finishCall()
            }
            task.request()
        }
    }
}
