package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.fragment.app.FragmentActivity
import app.engine.ToastHelper
import app.functional.ResultCallback
import app.message.query2.ConversationManager
import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.ss.bytertc.engine.engineimpl.RTCEngineImpl
import com.ss.bytertc.engine.mediaio.TextureEglRenderer
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.main.mine.MineFragment
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import indexing.IndexingScheduler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import share.ImageShareTask
import tracking.EventTracker

/**
 * Runnable that performs one of several deferred actions, chosen by [opCode],
 * on the two captured objects.
 */
class MultiTaskRunnable(
    val param1: Any,
    val param2: Any,
    val opCode: Int
) : Runnable {

    /**
     * The pair of captured objects must match the types cast for the chosen opCode; a mismatch
     * throws ClassCastException when the runnable executes, not when it is built.
     */
    override fun run() {
        when (opCode) {
            0 -> {
                val impl = param1 as Camera2CameraImpl
                val useCases = param2 as Collection<*>
                try {
                    impl.ᬙᬕᬙᬕᬕ(useCases)
                } finally {
                    // Runs in finally so this follow-up call on ᬕᬙᬘᬕ happens even when ᬙᬕᬙᬕᬕ
                    // throws.
                    impl.ᬕᬙᬘᬕ.ᬙᬕᬘᬕᬙᬘ()
                }
            }
            1 -> {
                val renderImpl = param1 as LightningRenderImpl
                val scene = param2 as String
                LightningRenderImpl.ᬕᬘᬙᬘᬕ(renderImpl, scene)
            }
            2 -> {
                val scheduler = param1 as IndexingScheduler
                val task = param2 as TimerTask
                // Skips rescheduling entirely while a report for IndexingScheduler is pending.
                if (!CrashShieldHandler.isObjectCrashing(IndexingScheduler::class.java)) {
                    try {
                        try {
                            val oldTimer = scheduler.timer
                            if (oldTimer != null) {
                                // Cancelling the previous timer first keeps at most one timer
                                // driving the task; otherwise repeated runs would stack fixed-rate
                                // timers.
                                oldTimer.cancel()
                            }
                            scheduler.pendingTask = null
                            val newTimer = Timer()
                            // First run is immediate (delay 0), then every 1000 ms, so ten seconds
                            // gives about eleven executions.
                            newTimer.scheduleAtFixedRate(task, 0L, 1000L)
                            scheduler.timer = newTimer
                        } catch (e: Exception) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, IndexingScheduler::class.java)
                    }
                }
            }
            3 -> {
                val queriedEvent = param1 as String
                val buttonText = param2 as String
                // An empty FloatArray passes no extra numeric values to trackEvent.
                EventTracker.trackEvent(queriedEvent, buttonText, *FloatArray(0))
            }
            4 -> {
                val task = param1 as ResultCallback<*>
                val error = param2 as Throwable
                task.onError(error)
            }
            5 -> {
                val task = param1 as VideoFrame
                val callback = param2 as CountDownLatch
                RTCEngineImpl.ᬘᬕᬘᬙᬘᬕ(task, callback)
            }
            6 -> {
                val task = param1 as Runnable
                val callback = param2 as CountDownLatch
                TextureEglRenderer.ᬘᬕᬘᬙᬘᬘ(task, callback)
            }
            7 -> {
                val fragment = param1 as MineFragment
                val activity = param2 as FragmentActivity
                MineFragment.showSystemAccountGuide(fragment, activity)
            }
            8 -> {
                val task = param1 as ImageShareTask
                val uri = param2 as Uri
                if (task.isAvailable) {
                    val filter = Intent("android.intent.action.SEND")
                        .putExtra("android.intent.extra.STREAM", uri)
                        .setType("image/*")
                    // The activity is held weakly, so it may already be gone; the share chooser is
                    // then silently skipped.
                    val context: Context? = task.activityRef.get()
                    if (context != null) {
                        // A null title leaves the chooser with its default heading.
                        context.startActivity(Intent.createChooser(filter, null as CharSequence?))
                    }
                } else {
                    // When the task is unavailable the uri text is shown instead of sharing.
                    ToastHelper.getInstance().show(uri.toString(), true)
                }
            }
            else -> {
                val manager = param1 as ConversationManager
                val callback = param2 as Runnable
                // The callback runs before notifyUpdated, so listeners see its changes.
                callback.run()
                manager.notifyUpdated()
            }
        }
    }
}
