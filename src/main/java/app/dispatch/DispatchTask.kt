/*
 * DispatchTask packs a target, an optional argument and an integer action code into a Runnable, so
 * that one class can carry many small jobs to a thread or a view's message queue. The run method
 * first checks which constructor built the instance. Tasks built with two objects update a game
 * engine, set a gradient on a text view or resize room layout areas. Tasks built with one object
 * release or stop media objects, count down a latch, sync app state with the server, refresh a
 * chat view or call a plain function. The fields are fixed at construction, so each run repeats
 * the same work.
 */
package app.dispatch

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.ViewGroup
import android.widget.TextView
import dbtask.DbTasks
import app.ui.binding.ActivityRoomBinding
import com.android.billingclient.api.AppLog
import com.galravan.xeengine.game.GameEngine
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RecommendCardMessageEntity
import sticker.drag.DragTouchListener
import android.net.NetworkInfo
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.bytedance.realx.video.ScreenAudioCaptureAndroidManager
import com.bytedance.realx.video.memory.NativeTextureVideoMemory
import com.srain.cube.util.NetworkStatusManager
import com.ss.bytertc.engine.engineimpl.RTCEngineImpl
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.data.AppStateData
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.recruit.activity.FakeChatActivity
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import java.util.concurrent.CountDownLatch
import app.activity.AppForeground
import app.adapter.UserConfigRequestCallback
import app.config2.ApiUrls
import app.support.UserSession
import com.obvovik.app.feature.recruit.activity.FakeChatActivityInitViewClosure4
import util.DensityUtils

/**
 * Runnable that performs one of several small tasks, selected by [action],
 * on the given [target] and [argument].
 */
class DispatchTask private constructor(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val action: Int,
    /** Built with one object: [action] then selects among the one-object tasks of [runSingle]. */
    private val single: Boolean
) : Runnable {

    /**
     * This constructor leaves single false, so run selects among codes 2 to 4 of its own when
     * block.
     */
    constructor(target: Any?, argument: Any?, action: Int) : this(target, argument, action, false)

    /** Runs the action selected by [kind] on [target]. */
    constructor(target: Any, kind: Int) : this(target, null, kind, true)

    override fun run() {
        // This check must come first because the two sets of codes overlap. For example, code 3
        // sets a text gradient here but stops screen audio capture in runSingle.
        if (single) {
            runSingle()
            return
        }
        when (action) {
            2 -> {
                // A target or argument of another type makes this cast throw ClassCastException.
                GameEngine.dispatch(target as GameEngine, argument as String)
            }
            3 -> {
                val textview = target as TextView
                val item = argument as RecommendCardMessageEntity
                // Only id 2 gets a vertical gradient from the top edge to the bottom edge. Id 1
                // and every other id share one horizontal gradient along the bottom edge. The
                // sizes are read when the task runs, so they reflect the view's layout at that
                // moment.
                textview.paint.shader = when (item.id) {
                    1 -> LinearGradient(
                        0f,
                        textview.height.toFloat(),
                        textview.width.toFloat(),
                        textview.height.toFloat(),
                        Color.parseColor("#9CE8FF"),
                        Color.parseColor("#B450FF"),
                        Shader.TileMode.CLAMP
                    )
                    2 -> {
                        LinearGradient(
                            0f, 0f, 0f, textview.height.toFloat(),
                            Color.parseColor("#FFD8DF"), Color.parseColor("#FD77BB"), Shader.TileMode.CLAMP
                        )
                    }
                    else -> LinearGradient(
                        0f,
                        textview.height.toFloat(),
                        textview.width.toFloat(),
                        textview.height.toFloat(),
                        Color.parseColor("#9CE8FF"),
                        Color.parseColor("#B450FF"),
                        Shader.TileMode.CLAMP
                    )
                }
                // Changing the paint's shader does not redraw the view by itself, so invalidate
                // asks for a redraw with the new gradient.
                textview.invalidate()
            }
            4 -> {
                val word = target as DragTouchListener
                val wordViewModel = argument as ActivityRoomBinding
                // Each changed params object is assigned back to its view, so that the view lays
                // itself out again with the new height.
                val headerParams: ViewGroup.LayoutParams = wordViewModel.noticeView.rlMovableArea.layoutParams
                headerParams.height = wordViewModel.seatGiftAnimLayout.bottom
                wordViewModel.noticeView.rlMovableArea.layoutParams = headerParams
                val bodyParams: ViewGroup.LayoutParams = wordViewModel.noticeView.viewImmovableArea.layoutParams
                val headerBottom = wordViewModel.clHeaderWrap.bottom.toFloat()
                // Suppose DensityUtils.dp(7) returns 21f and the header bottom is 300. The sum is
                // 321f, and toInt truncates it to a height of 321.
                bodyParams.height = (DensityUtils.dp(7) + headerBottom).toInt()
                wordViewModel.noticeView.viewImmovableArea.layoutParams = bodyParams
                // Inside with, this is word.bounds, and it is passed as the first argument of
                // DispatchRunnable.
                with (word.bounds) {
                    // When getItem returns null, nothing is posted.
                    word.getItem()?.also {
                        // Posting to rootLayout defers the code-7 DispatchRunnable until the
                        // view's queue runs it, which comes after the layout changes made above.
                        it.rootLayout.post(DispatchRunnable(this, it, 7))
                    }
                }
            }
            // Any other action does nothing.
        }
    }

    /**
     * Every cast throws ClassCastException when target does not match kind; any kind not listed
     * expects a no-argument lambda.
     */
    private fun runSingle() {
        // Kinds 1, 5, 11 and any other code that is not listed fall through to the lambda branch.
        when (action) {
            2 -> AudioRouteDeviceManager.start(target as AudioRouteDeviceManager)
            3 -> ScreenAudioCaptureAndroidManager.stop(target as ScreenAudioCaptureAndroidManager)
            4 -> NativeTextureVideoMemory.releaseMemory(target as NativeTextureVideoMemory)
            6 -> RTCEngineImpl.release(target as RTCEngineImpl)
            // Counting down releases the threads that wait on this latch once its count reaches
            // zero.
            7 -> (target as CountDownLatch).countDown()
            8 -> (target as VideoFrame).release()
            9 -> {
                val data = target as AppStateData
                // Without a valid token nothing changes, and pendingSync keeps its earlier value.
                if (UserSession.instance.isTokenValid) {
                    val info: NetworkInfo? = NetworkStatusManager.instance.mNetworkInfo
                    // Missing network info counts as disconnected, and setting pendingSync to true
                    // records that the sync did not run.
                    if (!(info != null && info.isConnected)) {
                        data.pendingSync = true
                    } else {
                        data.pendingSync = false
                        // This config request is queued, and UserConfigRequestCallback receives
                        // its result.
                        val appConfigRequest = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
                            requestData.setRequestUrl(ApiUrls.userConfigUrl)
                            setRequestFinishHandler(UserConfigRequestCallback())
                        }
                        appConfigRequest.enqueue()
                        val cmdbPostTopicRequest = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
                            requestData.apply {
                                setRequestUrl(ApiUrls.onlineStateUrl)
                                // The state query value is 1 while the app is in the foreground
                                // and 0 otherwise.
                                addQueryData(
                                    "state",
                                    if (AppForeground.instance.isForeground()) 1 else 0
                                )
                            }
                        }
                        // Any error from this request is printed and swallowed, so it never
                        // escapes run. pendingSync has already been cleared by this point.
                        try {
                            cmdbPostTopicRequest.requestSync()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            10 -> (target as ChatViewController).updateView()
            12 -> FakeChatActivityInitViewClosure4.handleVideoComplete(target as FakeChatActivity)
            else -> (target as () -> Unit).invoke()
        }
    }
}
