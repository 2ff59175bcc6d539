/*
 * Runs a video call screen. onCreate prepares the RTC video processor. The later init step secures
 * the window, shows the layout and builds the VideoCallViewController, on which nearly every other
 * callback depends. The start step initializes the beauty stub and publishes the call parameters
 * as audio state. Touches reset the hangup observer and touch timer, and a tap outside the beauty
 * panel hides it. The panel comes in through onPanelReady and is added hidden. Teardown is
 * gathered in endCall.
 */
package com.obvovik.app.feature.videocall.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.WindowManager
import app.call.control.CallManager
import app.click.isDestroyedOrFinishing
import app.ui.binding.VideoCallActivityBinding
import app.util2.hide
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AppLog
import com.galravan.ui.beauty.BeautyLoader
import com.galravan.ui.ext.extension.ui.PanelFragment
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.videocall.controller.VideoCallViewController
import com.obvovik.app.feature.videocall.util.VideoCallNotificationUtils
import com.obvovik.heyo.R
import com.obvovik.lib_av.AudioStateManager
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager as BytedanceProxyHolder
import app.support.UserSession
import call.signal.CallSignalRequests as CallReporter
import task.updateTimeStatement

class VideoCallActivity : AppCompatToolbarActivity(),
    BeautyLoader.PanelReadyListener {

    /**
     * Inflated on first access, normally by setContentView during the init step.
     */
    private val viewBinding: VideoCallActivityBinding by lazy {
        VideoCallActivityBinding.inflate(layoutInflater)
    }

    private var controller: VideoCallViewController? = null
    /**
     * Set in onPanelReady, used by touch handling to hide the panel, and cleared in endCall.
     */
    var currentFragment: PanelFragment? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every action except ACTION_UP disposes the hangup observer. ACTION_UP restarts
                // the touch timer instead.
                controller?.disposeHangupObserver()

                controller?.apply {
                    // Once the call has connected, a touch hides the connected button group and
                    // the beauty icon.
                    if (callSucceeded) {
                        viewBinding.groupConnectedBt.hide()
                        viewBinding.imgBeauty.hide()
                    }
                }

            }

            MotionEvent.ACTION_UP -> {
                controller?.startTouchTimer()
                // Panel bounds are taken in screen coordinates and compared with the raw touch
                // point, edges included. For example, a panel at (0,1200) sized 1080x600 contains
                // a tap at (500,1500), because 1200≤1500≤1800. With no panel or binding the result
                // is false.
                val contains = currentFragment?.binding?.panelFrame?.let {
                    val (xPos, yPos) = intArrayOf(0, 0).also { n ->
                        it.getLocationOnScreen(n)
                    }
                    val right = xPos + it.measuredWidth
                    val bottom = yPos + it.measuredHeight

                    val x = ev.rawX.toInt()
                    val y = ev.rawY.toInt()
                    y in yPos..bottom && x in xPos..right
                } ?: false

                // 点击位置不在美颜面板内
                if (!contains) {
                    currentFragment?.let {
                        // Committing after the state is saved throws IllegalStateException, so
                        // hiding is skipped then.
                        if (!supportFragmentManager.isStateSaved && !isDestroyedOrFinishing()) {
                            supportFragmentManager.beginTransaction().run {
                                hide(it)
                                commit()
                            }
                        }
                    }
                }
            }

            else -> controller?.disposeHangupObserver()
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val holder = BytedanceProxyHolder.getInstance()
        holder.setupVideoProcessor()
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

        // FLAG_SECURE blocks screenshots and display on non-secure screens.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        setContentView(viewBinding.rootView)

        // The controller exists only from here, so earlier callbacks see null and do nothing.
        controller = VideoCallViewController(this, viewBinding)
    }

    override fun onPause() {
        super.onPause()
        // Ending the call here when finishing starts teardown early instead of waiting for
        // onDestroy; endCall then runs again there, finds no controller and only stops capture.
        if (isFinishing) {
            endCall()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen clears the call notification.
        controller?.stopNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        endCall()
    }

    override fun onStartSafelyAfterAppFinishInit(restored: Boolean) {
        super.onStartSafelyAfterAppFinishInit(restored)

        // Without a controller, meaning the init step has not run, there is nothing to set up.
        val controller = controller ?: return

        // 设置美颜
        CallManager.instance.mProxy.beautyStub?.init()
        controller.callParams?.let {
            AudioStateManager.updateCurrentAudioState(AudioStateManager.AudioState(it.toJson()))
        }
    }

    /**
     * super is not called, so the back key never finishes the activity.
     */
    override fun onBackPressed() {

    }

    private fun endCall() {
        controller?.let { controller ->
            if (!TextUtils.isEmpty(controller.callParams?.channelId) && AudioStateManager.hasOngoingChannel()) {
                // The ongoing-call notification is shown only with a non-empty channel id and an
                // active channel in AudioStateManager.
                controller.callParams?.let {
                    VideoCallNotificationUtils.instance
                        .showCallNotification(it, controller.isCaller, false)
                }
            }
            // Stopping capture and releasing the beauty stub happen here only while the hosting
            // activity is not finishing.
            if (!controller.mFragmentActivity.isFinishing) {
                with(CallManager.instance.mProxy) {
                    AppLog.info("call", logTag, "onStop()")
                    BytedanceProxyHolder.getInstance().rtcVideo?.stopVideoCapture()
                    // 释放美颜
                    beautyStub?.release()
                }
            }
        }
        controller?.run {
            disposeHangupObserver()
            // Reports the hangup with the peer fuid, the success flag and the channel id.
            CallReporter.hangupCall(
                fuid,
                null,
                callSucceeded,
                callParams?.channelId
            )
            releaseResources()
            viewBinding.voiceCallTimer.stop()
            stopNotification()
            // updateTimeStatement runs 1500 ms later on TaskExecutor.
            TaskExecutor.postDelayed(updateTimeStatement, 1500)

            CallManager.instance.release(callSucceeded)
        }
        // With the controller cleared, later endCall passes and touch handling skip all controller
        // work.
        controller = null
        val holder = BytedanceProxyHolder.getInstance()
        holder.stopCapture()

        currentFragment = null
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPanelReady(fragment: PanelFragment) {
        // Adding an already added fragment, or committing after state save or destruction, would
        // fail, so the panel is ignored in those cases.
        if (fragment.isAdded || supportFragmentManager.isStateSaved || isDestroyedOrFinishing()) {
            return
        }

        currentFragment = fragment

        // 如果当前用户是男性
        if (UserSession.instance.user.isMale()) {
            // For male users, every level-one item of tab index 4 is set to the single value 0. At
            // least five tabs are needed, or the index throws.
            val list = fragment.tabsProvider?.invoke() ?: return
            val aunt = list[4]
            aunt.level1List().forEach {
                it.values = floatArrayOf(0F)
            }
        }

        supportFragmentManager.beginTransaction().run {
            add(
                R.id.beauty_fragment_container,
                fragment,
                null
            )
            // Adding and hiding in one transaction makes the panel start invisible until it is
            // shown elsewhere.
            hide(currentFragment ?: return)
            commit()
        }
    }
}
