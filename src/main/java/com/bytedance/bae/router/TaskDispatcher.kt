/*
 * Runs one action chosen by an integer type code on a holder object, casting the holder to the
 * class that branch expects. Callers must pair each code with a holder of the matching class, or
 * the cast throws. Codes 0 to 9 reach audio routing, view scanning, RTC and frame cleanup,
 * keep-alive, dialog, guide, sharing, face-detect and view pager actions. Any other code shows the
 * holder as toast text. Only branch 1 catches errors.
 */
package com.bytedance.bae.router

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import com.ss.bytertc.engine.engineimpl.RTCEngineImpl
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.main.handlerthread.VideoMatchKeepAliveHandlerThread
import com.obvovik.app.feature.alvorix.dialog.ReceptionistRewardDialog
import com.obvovik.app.feature.recruit.activity.FakeChatActivity
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.app.widget.guideview.GuideBuilder
import com.obvovik.facedetector.FaceDetectActivity
import com.obvovik.facedetector.R
import com.obvovik.facedetector.widget.FaceDetectStateView
import com.obvovik.heyo.feature.main.MainActivityViewController
import crashreport.ExceptionLogger
import app.dispatch.DispatchTask
import eventutil.ApiRequest
import app.guide.QuickReplyGuide
import guide.QuickReplyGuideListener
import app.mine.image.ImageShareTask
import app.engine.ToastHelper
import viewfilter.ActivityViewFinder
import viewtrack.AnalyticsEvent
import viewtrack.BaseFragment
import viewtrack.SqlStatement

/**
 * 按 type 对 holder 执行对应操作的 Runnable
 */
class TaskDispatcher(holder: Any?, type: Int) : Runnable {

    /**
     * Selects the branch in run; every value outside 0 to 9 falls through to the toast branch.
     */
    @JvmField
    val type: Int = type

    /**
     * Its required class depends on type; a null holder fails the cast in every branch, because
     * every target type is non-null.
     */
    @JvmField
    val holder: Any? = holder

    override fun run() {
        when (type) {
            0 -> {
                // Delegates to a refresh that takes the manager as an argument, not to an instance
                // call.
                AudioRouteDeviceManager.refresh(holder as AudioRouteDeviceManager)
            }
            1 -> {
                // This cast sits outside both try blocks, so a wrong holder type is not caught.
                val fragment = holder as BaseFragment
                // The whole view scan is skipped while the crash logger reports BaseFragment as
                // crashing.
                if (!ExceptionLogger.isCrashing(BaseFragment::class.java)) {
                    try {
                        // The inner catch silently swallows every Exception, so only Errors and
                        // other non-Exception Throwables reach the outer handler.
                        try {
                            // activityReference is read twice; the scan runs only if both the root
                            // view and the activity are still available.
                            val rootView: View? = ApiRequest.getRootView(fragment.activityReference.get())
                            val activity: Activity? = fragment.activityReference.get()
                            if (rootView != null && activity != null) {
                                for (view in SqlStatement.collectViews(rootView)) {
                                    // Excluded views are skipped before their text is read.
                                    if (ActivityViewFinder.isExcluded(view)) {
                                        continue
                                    }
                                    // For example, a 300-character text is attached, while an
                                    // empty or 301-character text is not.
                                    val text = SqlStatement.getTextOfView(view)
                                    // 只处理文本非空且不超过 300 字符的控件
                                    if (text.isNotEmpty() && text.length <= 300) {
                                        // Each attached view is tagged with the activity's
                                        // localClassName.
                                        AnalyticsEvent.attach(view, rootView, activity.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        ExceptionLogger.handleThrowable(e, BaseFragment::class.java)
                    }
                }
            }
            2 -> {
                RTCEngineImpl.destroy(holder as RTCEngineImpl)
            }
            3 -> {
                (holder as VideoFrame).release()
            }
            4 -> {
                (holder as VideoMatchKeepAliveHandlerThread).requestKeepAlive()
            }
            5 -> {
                ReceptionistRewardDialog.scheduleDismiss(holder as ReceptionistRewardDialog)
            }
            6 -> {
                val activity = holder as FakeChatActivity
                val view: EmojiTextView = activity.binding.emojiTextView
                // 在该控件上显示引导
                val builder = GuideBuilder()
                builder.setTargetView(view)
                builder.applyDefaultAlpha()
                // The corner is converted from 18 dp to pixels, while the padding 10 is passed
                // without conversion.
                builder.setHighTargetCorner(dpToPx(18))
                builder.setHighTargetPadding(10)
                builder.applyDefaultShape()
                builder.setOverlayTarget(false)
                builder.setAutoDismiss(true)
                builder.applyDefaultAnimation()
                builder.addComponent(QuickReplyGuide())
                // The listener receives both the target view and the activity.
                builder.setOnVisibilityChangedListener(QuickReplyGuideListener(view, activity))
                // The guide is shown with the activity as its host.
                builder.createGuide().show(activity)
            }
            7 -> {
                (holder as ImageShareTask).share((holder as ImageShareTask).activity)
            }
            8 -> {
                val activity = holder as FaceDetectActivity
                val view: View = activity.stateView
                // On Android the view's handler is null while the view is detached, and in that
                // case the removal is skipped.
                val handler: Handler? = view.handler
                if (handler != null) {
                    val function: () -> Unit = activity.noFacesAction
                    // A fresh DispatchTask wrapping noFacesAction with the argument 15 is passed
                    // to removeCallbacks.
                    handler.removeCallbacks(DispatchTask(function, 15))
                }
                val stateView: FaceDetectStateView = activity.stateView
                stateView.setCurState(1)
                val stateMsg: TextView = activity.stateMsg
                stateMsg.setText(R.string.avatar_detected)
                activity.stateMsg.setTextColor(-13421773)
                // Detection is marked finished after the state view and the message are updated.
                activity.isDetecting = false
            }
            9 -> {
                val controller = holder as MainActivityViewController
                // Both calls use the same currentIndex, and the pager is set up before the index
                // action is scheduled.
                controller.setupViewPager(controller.currentIndex)
                controller.scheduleIndexAction(controller.currentIndex)
            }
            else -> ToastHelper.getInstance().show(holder as CharSequence, true)
        }
    }
}
