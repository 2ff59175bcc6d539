package app.dispatch

import android.os.Bundle
import android.view.SurfaceView
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.ImageCapture
import androidx.camera.core.`ImageCapture$4`
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import androidx.camera.view.`PreviewView$2`
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog2.BaseSheetFragment
import appevents.AppEventQueue
import appevents.AppEventsLoggerImpl
import appevents.SessionEventsState
import app.ui.binding.DialogChatIntimacyInfoBinding as IntimacyProgressBinding
import com.appsflyer.internal.AFa1dSDK
import com.appsflyer.internal.AFf1pSDK
import com.galravan.xeengine.cv.bean.XEFaceSegmentInfo
import com.galravan.xeengine.lightningrender.`LightningRenderImpl$4`
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.netease.nimlib.net.trace.TraceRoute
import com.ss.bytertc.engine.mediaio.SurfaceEglRender
import com.obvovik.app.feature.chat.dialog.ChatIntimacyInfoDialog
import com.obvovik.app.feature.conversation.ConversationViewPagerFragment
import crashshield.CrashShieldHandler
import executor.TaskExecutors
import kotlin.jvm.internal.Ref
import task.TaskCallback
import work.WorkQueue
import worker.Worker
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred actions, chosen by [id], on the two captured values.
 */
class DispatchRunnable3(val first: Any?, val second: Any?, val id: Int) :
    Runnable {
    /**
     * Each case casts first and second to the types it expects, so a wrong pairing for an id fails
     * with ClassCastException. Any id outside 0 to 12 falls to the last case.
     */
    override fun run() {
        when(id){
            0->{
                first as Camera2CameraImpl
                second as UseCase
                first.ᬕᬘᬙᬙᬘ("Use case $second UPDATED", null)
                first.ᬕᬘᬙᬘᬙ.ᬘᬕᬘᬙᬘᬕ(second.ᬕᬘᬙᬘᬕ() + second.hashCode(), second.ᬕᬙᬘᬘ)
                first.ᬘᬙᬙ()
            }
            1->{
                Worker.process(first as Worker, second as WorkQueue.Item)
            }
            2->{
                val resultCall=(first as ImageSaver).ᬘᬕᬘᬙᬘᬘ
                val result=ImageCapture.u1b15u1b18u1b19u1b19u1b18_2()
                (resultCall as `ImageCapture$4`).`val$ᬙᬕᬘᬕᬘᬙ`.ᬙᬕᬘᬕᬘᬘ(result)
            }
            3->{
                val target=(first as `PreviewView$2`)
                val surfaceRequest=(second as SurfaceRequest)
                target.`this$0`.ᬕᬙᬘᬙ.ᬙᬕᬘᬕᬘᬙ(surfaceRequest)
            }
            4->{
                val arg=first as AFa1dSDK
                val arg2=second as AFf1pSDK
                AFa1dSDK.ᬙᬕᬘᬕᬘᬕ(arg, arg2)
            }
            5->{
                `LightningRenderImpl$4`.ᬕᬘᬙᬘᬙ(first as `LightningRenderImpl$4`, second as String)
            }
            6->{
                XEEventDispatcher.ᬙᬕᬘᬕᬙᬙ(first as XEEventDispatcher, second as XEFaceSegmentInfo)
            }
            7->{
                // Once the crash shield has flagged AppEventQueue, this case does nothing; any
                // throwable below is handed back to the same shield instead of escaping run().
                if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }
                try {
                    val accessTokenAppIdPair = first as AccessTokenAppIdPair
                    val appEvent = second as AppEvent
                    val collection = AppEventQueue.appEventCollection
                    // Adding to the shared collection happens under its lock so the flush runnable
                    // and other enqueuers see a consistent set of session states.
                    synchronized(collection) {
                        val persistedEvents: SessionEventsState? =
                            collection.getSessionEventsState(accessTokenAppIdPair)
                        // If no session state exists for this pair, the event is dropped without
                        // error.
                        persistedEvents?.addEvent(appEvent)
                    }
                    // The threshold flush only runs when the flush behavior is not EXPLICIT_ONLY;
                    // in that mode events wait here until an explicit flush, or the timed one
                    // below.
                    if (AppEventsLoggerImpl.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY
                        && AppEventQueue.appEventCollection.getEventCount() > 100
                    ) {
                        AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD)
                    } else if (AppEventQueue.scheduledFuture == null) {
                        AppEventQueue.scheduledFuture =
                            AppEventQueue.singleThreadExecutor.schedule(
                                AppEventQueue.flushRunnable,
                                15,
                                TimeUnit.SECONDS
                            )
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        t,
                        AppEventQueue::class.java
                    )
                }
            }
            8->{
                TraceRoute.ᬙᬕᬘᬕᬘᬕ(first as TraceRoute, second as Array<String>)
            }
            9->{
                val target=first as Callable<*>
                val call=second as TaskCallback?
                try {
                    // The callable runs on the current thread; its result or throwable is posted
                    // to the callback through TaskExecutors, and with no callback both are
                    // discarded.
                    val result = target.call()
                    if (call != null) {
                        TaskExecutors.post(androidx.camera.camera2.internal.u1b15u1b18u1b19u1b18u1b18_2(call, result, 6))
                    }
                } catch (th: Throwable) {
                    if (call != null) {
                        TaskExecutors.post(CallbackRunnable(call, th, 4))
                    }
                }
            }
            10->{
                SurfaceEglRender.ᬘᬕᬘᬙᬘᬘ(first as SurfaceEglRender, second as SurfaceView)
            }
            11->{
                BaseSheetFragment.dispatchCreate(first as BaseSheetFragment, second as Bundle)
            }
            12->{
                var binding=(first as IntimacyProgressBinding)
                // The second value must be a non-null Ref.IntRef holding a percentage, read here
                // as 0 to 100.
                val intRef = second!! as Ref.IntRef
                val i: Int = ChatIntimacyInfoDialog.DEFAULT_INDEX
                val layoutParams = binding.tvProgress.layoutParams as ConstraintLayout.LayoutParams
                // The label is shifted by a percentage of the free track width; with a 400 px bar,
                // an 80 px label and element 25, the margin is (400 - 80) * 25 / 100 = 80 px.
                layoutParams.marginStart =
                    ((binding.progressBar.width - binding.tvProgress.width) * intRef.element / 100f).toInt()
                binding.tvProgress.layoutParams = layoutParams
            }
            else->{
                // The conversation is scrolled to with a final argument of 0.
                ConversationViewPagerFragment.scrollToConversation(first as ConversationViewPagerFragment, second as String, 0)
            }
        }
    }


}
