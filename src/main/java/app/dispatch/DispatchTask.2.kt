package app.dispatch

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

/** Runs the action selected by [kind] on [target]. */
class DispatchTask(
    val target: Any,
    val kind: Int
) : Runnable {

    /**
     * Every cast throws ClassCastException when target does not match kind; kinds above 14 expect
     * a no-argument lambda.
     */
    override fun run() {
        when (kind) {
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
