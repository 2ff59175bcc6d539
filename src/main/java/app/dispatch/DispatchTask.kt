package app.dispatch

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.callback4.CleanupTask
import app.callback4.ShutdownExecutor
import app.chat.mapper.TrackEvent
import app.consumer.Consumer
import app.data.SaveJsonTask
import dbtask.DbTasks
import app.tracker.ConsumerTracker
import app.ui.binding.ActivityRoomBinding
import app.util.ScreenAdapter
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.galravan.xeengine.game.GameEngine
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.RecommendCardMessageEntity
import java.util.concurrent.Executor
import sticker.drag.DragTouchListener
import android.net.NetworkInfo
import androidx.camera.camera2.internal.u1b19u1b15u1b18u1b15u1b19u1b19_2
import androidx.camera.core.u1b19u1b15u1b19u1b18u1b19u1b18_2
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.bytedance.realx.video.ScreenAudioCaptureAndroidManager
import com.bytedance.realx.video.memory.NativeTextureVideoMemory
import com.srain.cube.util.NetworkStatusManager
import com.ss.bytertc.engine.engineimpl.RTCEngineImpl
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.data.AppStateData
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.main.controller.MainActivityViewController
import com.obvovik.app.feature.recruit.activity.FakeChatActivity
import com.obvovik.app.feature.recruit.activity.`FakeChatActivity$initView$4`
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import config.UrlConfig
import delivery.PendingValue
import handler.AppConfigFinishHandler
import monitor.FbPerfMonitorServiceImpl
import network.NetWorkUtils
import shield.CrashGuard
import task.GuardedTask
import java.util.concurrent.CountDownLatch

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

    constructor(target: Any?, argument: Any?, action: Int) : this(target, argument, action, false)

    /** Runs the action selected by [kind] on [target]. */
    constructor(target: Any, kind: Int) : this(target, null, kind, true)

    /**
     * Each branch casts target and argument to the types that action expects; a mismatched pair
     * throws ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        if (single) {
            runSingle()
            return
        }
        when (action) {
            0 -> {
                val controller = target as BeautyPanelController
                val event = argument as TrackEvent
                val state = controller.tabState
                state.itemsMap.remove(event)
                state.tabMap.remove(event)
            }
            1 -> {
                val cameraX = target as CameraX
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                // Nothing is done when ᬕᬘᬙᬘᬕ is null, so the completer is never completed on that
                // path.
                if (cameraX.ᬕᬘᬙᬘᬕ != null) {
                    // Shut down the camera executor's thread pool before quitting the thread
                    val executor: Executor = cameraX.ᬕᬘᬙᬘᬘ
                    if (executor is ShutdownExecutor) {
                        // Checking isShutdown and calling shutdown under the executor's lock keeps
                        // another holder of the lock from submitting work between the two calls.
                        synchronized(executor.lock) {
                            if (!executor.threadPool.isShutdown) {
                                executor.threadPool.shutdown()
                            }
                        }
                    }
                    // Quitting comes after the pool is shut down so no queued work is left
                    // targeting a quit thread.
                    cameraX.ᬕᬘᬙᬘᬕ.quit()
                    completer.ᬙᬕᬘᬕᬘᬘ(null)
                }
            }
            2 -> {
                GameEngine.dispatch(target as GameEngine, argument as String)
            }
            3 -> {
                val textview = target as TextView
                val item = argument as RecommendCardMessageEntity
                // Only id 2 gets a vertical pink gradient; id 1 and every other id share the same
                // horizontal gradient along the bottom edge.
                textview.paint.shader = when (item.id) {
                    // The gradient spans the view's current width and height, so a view not yet
                    // laid out (0 by 0) gets a degenerate shader.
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
                // Changing the paint's shader does not redraw by itself, so the view is
                // invalidated.
                textview.invalidate()
            }
            4 -> {
                val word = target as DragTouchListener
                val wordViewModel = argument as ActivityRoomBinding
                val headerParams: ViewGroup.LayoutParams = wordViewModel.noticeView.noticeHeader.layoutParams
                headerParams.height = wordViewModel.seatGiftAnimLayout.bottom
                wordViewModel.noticeView.noticeHeader.layoutParams = headerParams
                val bodyParams: ViewGroup.LayoutParams = wordViewModel.noticeView.noticeBody.layoutParams
                val headerBottom = wordViewModel.headerView.bottom.toFloat()
                // Body height is the header view's bottom plus 7 dp, e.g. bottom 120 px and 7 dp =
                // 21 px gives 141.
                bodyParams.height = (ScreenAdapter.dp(7) + headerBottom).toInt()
                wordViewModel.noticeView.noticeBody.layoutParams = bodyParams
                with (word.bounds) {
                    outer.item?.also {
                        // Posted to rootLayout so it runs after the layout params set above are
                        // applied.
                        it.rootLayout.post(ViewPostTask(this, it, 7))
                    }
                }
            }
            5 -> {
                DbTasks.submit(SaveJsonTask(target as String, argument as JsonData))
            }
            else -> {
                // Any action other than 0 to 5 falls here, so target must be a ConsumerTracker and
                // argument a Consumer.
                with(target as ConsumerTracker) {
                    val subscriber = argument as Consumer
                    if (subscriber in onScreen) {
                        subscriber.recycle()
                        onScreen.remove(subscriber)
                        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ(ConsumerTracker.TAG, "On-screen consumer disconnected:$subscriber")
                    } else if (subscriber in offScreen) {
                        subscriber.recycle()
                        offScreen.remove(subscriber)
                        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ(ConsumerTracker.TAG, "Off-screen consumer disconnected:$subscriber")
                    }
                    // Checked even when the subscriber was in neither set, so a disconnect for an
                    // unknown consumer can still post cleanup once both sets are empty.
                    if (onScreen.isEmpty() && offScreen.isEmpty()) {
                        handler.post(CleanupTask(this, 14))
                    }
                }
            }
        }
    }

    /**
     * Every cast throws ClassCastException when target does not match kind; kinds above 14 expect
     * a no-argument lambda.
     */
    private fun runSingle() {
        when (action) {
            0 -> u1b19u1b15u1b18u1b15u1b19u1b19_2.ᬙᬘᬕᬙᬘᬕ(target as u1b19u1b15u1b18u1b15u1b19u1b19_2)
            1 -> (target as u1b19u1b15u1b19u1b18u1b19u1b18_2).ᬙᬕᬘᬕᬘᬙ()
            2 -> AudioRouteDeviceManager.ᬙᬕᬘᬕᬘᬕ(target as AudioRouteDeviceManager)
            3 -> ScreenAudioCaptureAndroidManager.ᬙᬕᬘᬕᬘᬘ(target as ScreenAudioCaptureAndroidManager)
            4 -> NativeTextureVideoMemory.ᬙᬕᬘᬕᬘᬘ(target as NativeTextureVideoMemory)
            5 ->
                (target as GuardedTask).run {
                    // Skipped once the guard has seen this class crash
                    if (!CrashGuard.isCrashing(GuardedTask::class.java))
                        try {
                            perform()
                        } catch (e: Throwable) {
                            // The throwable is handed to the guard rather than rethrown, so the
                            // posting thread keeps running.
                            CrashGuard.handleThrowable(e, GuardedTask::class.java)
                        }
                }
            6 -> RTCEngineImpl.ᬕᬘᬙᬘᬘ(target as RTCEngineImpl)
            7 -> (target as CountDownLatch).countDown()
            8 -> (target as VideoFrame).release()
            9 -> {
                val data = target as AppStateData
                // Nothing is marked or sent until the network helper reports ready.
                if (NetWorkUtils.instance.isReady()) {
                    val info: NetworkInfo? = NetworkStatusManager.ᬘᬕᬘᬙᬘᬘ.ᬕᬘᬙᬘᬘ
                    // A null network info counts as offline; pendingSync stays true so a later run
                    // can retry the sync.
                    if (!(info != null && info.isConnected)) {
                        data.pendingSync = true
                    } else {
                        data.pendingSync = false
                        val appConfigRequest = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
                            requestData.setRequestUrl(UrlConfig.APP_CONFIG)
                            setRequestFinishHandler(AppConfigFinishHandler())
                        }
                        // Enqueued asynchronously, so the config request does not block the state
                        // report below.
                        appConfigRequest.enqueue()
                        val cmdbPostTopicRequest = JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
                            requestData.apply {
                                setRequestUrl(UrlConfig.USER_DEVICE_STATE)
                                addQueryData(
                                    "state",
                                    if (FbPerfMonitorServiceImpl.instance.isActive()) 1 else 0
                                )
                            }
                        }
                        try {
                            // Runs on the calling thread and blocks it; a failure is only printed,
                            // and pendingSync stays false.
                            cmdbPostTopicRequest.requestSync()
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            10 -> (target as ChatViewController).updateView()
            11 -> (target as MainActivityViewController).run {
                binding.tabView.isSelected = true
            }
            12 -> `FakeChatActivity$initView$4`.onDelayed(target as FakeChatActivity)
            13 -> (target as VoiceCallViewController).refreshCallView()
            14 -> {
                val enterId = target as PendingValue
                // Passes the value the holder already carries back into its own deliver.
                enterId.deliver(enterId.value)
            }
            else -> (target as () -> Unit).invoke()
        }
    }
}
