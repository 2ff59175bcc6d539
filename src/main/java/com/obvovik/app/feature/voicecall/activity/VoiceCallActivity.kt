/*
 * Screen hosting a voice call, with its state held in a VoiceCallViewController that is built
 * after app init. Lifecycle callbacks control how the call appears outside the screen. Leaving the
 * foreground during an ongoing channel shows a call notification and a float window, and returning
 * hides both. Destruction disposes the controller's observers, releases the call and schedules a
 * delayed stop task. Returning from request code 2 checks float window permission.
 */
package com.obvovik.app.feature.voicecall.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.call.control.CallManager
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.voicecall.CallFloatWindowManager
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController
import com.obvovik.app.feature.voicecall.util.VoiceCallNotificationUtils
import com.obvovik.lib_av.AudioStateManager
import app.ui.binding.ChatCallBinding
import app.engine.AppEngine
import app.threadmonitor.TaskExecutor
import floatwindow.PermissionUtil
import retry.VoiceCallRetryTask
import app.tasks.VoiceCallStopTask

class VoiceCallActivity : AppCompatToolbarActivity() {

    /**
     * Null until onCreateSafelyAfterAppFinishInit runs; every callback returns early or does
     * nothing while it is null.
     */
    @JvmField
    var controller: VoiceCallViewController? = null

    /**
     * Lazy, so the layout is inflated on first use in onCreateSafelyAfterAppFinishInit.
     */
    private val viewBinding: ChatCallBinding by lazy { ChatCallBinding.inflate(layoutInflater) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val controller = controller ?: return
        // After request code 2, granted permission removes the float window; otherwise
        // VoiceCallRetryTask is posted after 250 ms.
        if (requestCode == 2) {
            if (PermissionUtil.hasPermission(controller.mFragmentActivity)) {
                CallFloatWindowManager.instance
                    .removeFloatWindow(controller.mFragmentActivity)
            } else {
                TaskExecutor.postDelayed(VoiceCallRetryTask.instance, 250L)
            }
        }
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setContentView(viewBinding.root)
        controller = VoiceCallViewController(this, viewBinding)
    }

    override fun onDestroy() {
        controller?.apply {
            resetState()

            // Any of these observers may be null, so each is disposed through a safe call.
            listOf(
                completableObserver, networkObserver, countDownObserver,
                orderCheckObserver, weakNetworkObserver
            ).forEach { it?.dispose() }
            stopRingtone()
            viewBinding.voiceTimeChronometer.stop()
            throttleSubject?.onComplete()
            //停掉通话的通知
            VoiceCallNotificationUtils.getInstance().stopCallNotification(true)
            CallFloatWindowManager.instance.removeFloatWindow(mFragmentActivity)

            // The notification is stopped once more after release, and the stop task is posted to
            // run 1.5 s later.
            CallManager.instance.release(false)
            //清理通知
            VoiceCallNotificationUtils.getInstance().stopCallNotification(true)
            TaskExecutor.postDelayed(VoiceCallStopTask.instance, 1500L)
            weakNetworkFlag = 0
        }
        super.onDestroy()
    }

    override fun onResume() {
        controller?.let {
            // Takes the controller's activity reference from AppEngine's current activity on every
            // resume.
            it.activity = AppEngine.getInstance().activity
            //页面从后台切换到前台时，隐藏掉通话通知
            VoiceCallNotificationUtils.getInstance().stopCallNotification(true)
            //隐藏悬浮窗
            CallFloatWindowManager.instance.removeFloatWindow(it.mFragmentActivity)
        }
        super.onResume()
    }

    override fun onStop() {
        controller?.let {
            //
            //  如果在通话， 则显示对应的通知
            //
            if (AudioStateManager.hasOngoingChannel()) {
                // The notification is shown only when mFuid is non-empty and call params are
                // present.
                if (!TextUtils.isEmpty(it.mFuid)) {
                    val callParams = it.mCallParams
                    if (null != callParams) {
                        VoiceCallNotificationUtils.getInstance()
                            .showCallNotification(callParams, it.mIsCaller, false)
                    }
                }

                val chronometer = it.viewBinding.voiceTimeChronometer
                // A visible chronometer passes its base time to the float window; a hidden one
                // passes -1L instead.
                if (chronometer.visibility == View.VISIBLE) {
                    CallFloatWindowManager.instance
                        .showFloatWindow(it.mFragmentActivity, chronometer.base, it.mFuid, true)
                } else {
                    CallFloatWindowManager.instance
                        .showFloatWindow(it.mFragmentActivity, -1L, it.mFuid, true)
                }
            }
        }
        super.onStop()
    }


    override fun onBackPressed() {
        // super is not called, so a back press does not finish the activity here; controller's
        // returnToCall handles it.
        controller?.returnToCall()
    }
}
