package app.dispatch

import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.u1b19u1b15u1b18u1b15u1b18u1b18_2
import androidx.camera.core.UseCase
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.netease.nimlib.net.trace.TraceRoute
import com.ss.bytertc.engine.data.AudioRoute
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.im.model.TranslateData
import com.obvovik.app.feature.main.handler.MainConversationUnreadHintViewHandler
import com.obvovik.im.datamodel.exception.IMException
import com.obvovik.lib_av.proxy.bytedance.BytedanceAVRoomProxy
import conversation.list.item.SortableItem
import app.ui.binding.UnreadHintBinding
import app.events.cleanup.SdkEventMarker
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.bootstrap.EventLogger
import app.threadmonitor.TaskExecutor
import app.chat.send.SendTextTranslateHolder
import app.call.control.CallController
import app.fragment.base.AudioRouteTask
import app.task3.UnreadHintRunnable
import app.mine.image.ImageShareTask
import app.callback5.TokenCallback
import consumer.SurfaceConsumer
import app.im.chat.ResultCallback

/**
 * Runs one of several deferred tasks; [activity] selects the task and
 * [viewBinding] and [adapter] are its two inputs.
 */
class DispatchRunnable(
    val viewBinding: Any?,
    val adapter: Any?,
    val activity: Int
) : Runnable {
    /**
     * Each code casts the two inputs without checks, so a mismatched pair throws
     * ClassCastException from run(); codes outside 0..12 fall to the else branch.
     */
    override fun run() {
        when (activity) {
            0 -> {
                val camera2CameraImpl = viewBinding as Camera2CameraImpl
                val useCase = adapter as UseCase
                camera2CameraImpl.ᬕᬘᬙᬙᬘ(
                    "Use case " + useCase + " ACTIVE",
                    null
                )
                // A NullPointerException here is logged as an already detached use case instead of
                // escaping run().
                try {
                    // The key joins ᬕᬘᬙᬘᬕ() with the use case's hashCode, so two instances with
                    // equal first parts still get separate entries.
                    camera2CameraImpl.ᬕᬘᬙᬘᬙ
                        .ᬙᬕᬘᬕᬘᬕ(useCase.ᬕᬘᬙᬘᬕ() + useCase.hashCode(), useCase.ᬕᬙᬘᬘ)
                        .ᬙᬕᬘᬕᬘᬕ = true
                    // Uses the same key as the line above, so both calls refer to the same entry.
                    camera2CameraImpl.ᬕᬘᬙᬘᬙ.ᬘᬕᬘᬙᬘᬕ(
                        useCase.ᬕᬘᬙᬘᬕ() + useCase.hashCode(),
                        useCase.ᬕᬙᬘᬘ
                    )
                    // Runs only after both updates, so it sees the use case as active.
                    camera2CameraImpl.ᬘᬙᬙ()
                } catch (e: NullPointerException) {
                    camera2CameraImpl.ᬕᬘᬙᬙᬘ(
                        "Failed to set already detached use case active",
                        null
                    )
                }
            }
            1 -> {
                val surfaceConsumer = viewBinding as SurfaceConsumer
                // A null surface is passed through unchanged.
                val surface = adapter as Surface?
                surfaceConsumer.accept(u1b19u1b15u1b18u1b15u1b18u1b18_2(3, surface))
            }
            2 -> {
                LightningRenderImpl.ᬙᬕᬘᬕᬘᬘ(
                    viewBinding as com.galravan.xeengine.lightningrender.LightningRenderImpl?,
                    adapter as com.galravan.xeengine.event.DataEvent?
                )
            }
            3 -> {
                XEEventDispatcher.ᬕᬙᬘᬘ(
                    viewBinding as com.galravan.xeengine.xnative.XEEventDispatcher?,
                    adapter as com.galravan.xeengine.cv.bean.XETTHeartInfo?
                )
            }
            4 -> {
                (viewBinding as TokenCallback).onTokenResult(
                    adapter as AccessToken.u1b19u1b15u1b18u1b15u1b18u1b19_2?
                )
            }
            5 -> {
                val eventName = viewBinding as String
                val bundle = adapter as Bundle
                // Logging is skipped while CrashReporter reports a crash for SdkEventMarker.
                if (!CrashShieldHandler.isObjectCrashing(SdkEventMarker::class.java)) {
                    try {
                        EventLogger(FacebookSdk.getApplicationContext(), null).logEvent(
                            eventName,
                            bundle
                        )
                    } catch (throwable: Throwable) {
                        // Any failure is reported under the same marker that gates this branch, so
                        // logging never throws out of run().
                        CrashShieldHandler.handleThrowable(
                            throwable,
                            SdkEventMarker::class.java
                        )
                    }
                }
            }
            6 -> {
                TraceRoute.ᬕᬘᬙᬘᬘ(viewBinding as TraceRoute?, adapter as TraceRoute.b?)
            }
            7 -> {
                // function0 always runs first on the calling thread; the runnable is queued only
                // afterwards, and a null runnable is skipped.
                val function0 = viewBinding as Function0<*>
                val runnable = adapter as Runnable?
                function0.invoke()
                if (runnable != null) {
                    TaskExecutor.execute(runnable)
                }
            }
            8 -> {
                val viewGroup = viewBinding as ViewGroup
                val view = adapter as View
                viewGroup.removeView(view)
            }
            9 -> {
                (viewBinding as SendTextTranslateHolder).showTranslation(
                    19,
                    (adapter as TranslateData).translateText
                )
            }
            10 -> {
                val binding = viewBinding as UnreadHintBinding
                val mainConversationUnreadHintViewHandler =
                    adapter as MainConversationUnreadHintViewHandler
                val conversationItems = ConversationListData.current().conversationItems
                // Iterates over a copy, so changes to the shared list cannot disturb the count.
                val arrayList = ArrayList(conversationItems)
                val arrayList2 = ArrayList<Any?>()
                for (next in arrayList) {
                    // Counts female MainConversationItems with extraRank above zero, leaving out
                    // uids "80001" and "80000"; a null uid is not excluded.
                    val conversationItem = next as SortableItem?
                    if (conversationItem is MainConversationItem &&
                        !"80001".equals(conversationItem.entity.uid) &&
                        !"80000".equals(conversationItem.entity.uid) &&
                        conversationItem.extraRank > 0 &&
                        conversationItem.user.isFemale
                    ) {
                        arrayList2.add(next)
                    }
                }
                // Only the count is passed on; the hint update runs through TaskExecutor.
                TaskExecutor.execute(
                    UnreadHintRunnable(
                        binding,
                        arrayList2.size,
                        mainConversationUnreadHintViewHandler,
                        1
                    )
                )
            }
            11 -> {
                // A null viewBinding becomes the string "null"; the task runs synchronously here.
                ImageShareTask(
                    viewBinding.toString(),
                    adapter as FragmentActivity,
                    true
                ).run()
            }
            12 -> {
                (viewBinding as ResultCallback).onResult(
                    false,
                    null,
                    adapter as IMException?
                )
            }
            else -> {
                val audioRoute = viewBinding as AudioRoute
                val bytedanceAVRoomProxy = adapter as BytedanceAVRoomProxy
                // Wired and Bluetooth headsets both count as headset; every other route counts as
                // not.
                val isHeadset = audioRoute == AudioRoute.AUDIO_ROUTE_HEADSET ||
                        audioRoute == AudioRoute.AUDIO_ROUTE_HEADSET_BLUETOOTH
                TaskExecutor.execute(
                    AudioRouteTask(
                        CallController.instance,
                        isHeadset,
                        1
                    )
                )
                // Logged after the route task is queued, so the log does not wait for it.
                u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬙᬙ(
                    bytedanceAVRoomProxy.logTag,
                    "rtc room onAudioRouteChanged(), isHeadset: %s",
                    isHeadset
                )
            }
        }
    }
}
