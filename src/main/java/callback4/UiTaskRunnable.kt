/*
 * Performs one deferred UI, media or analytics task per run, and kind chooses how the single
 * target is cast and used. Several branches hand the target to a static release, start or change
 * call. The others adjust an activity's views, flush events behind a failure guard, or finish a
 * face-detection pass and consume its result callback.
 */
package callback4

import android.os.Build
import com.bytedance.bae.router.AudioRouteDeviceManager
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.appevents.FlushReason
import com.ss.bytertc.engine.adapter.VideoFrameConverter
import com.ss.bytertc.engine.video.VideoFrame
import com.obvovik.app.feature.recruit.activity.FakeChatActivity
import com.obvovik.facedetector.FaceDetectActivity
import com.obvovik.facedetector.R

/**
 * Runs one of several deferred UI and media tasks, chosen by [kind].
 */
class UiTaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val callback = target as compat.ReadyCallback
                // On API levels below 26, the callback is skipped without notice.
                if (Build.VERSION.SDK_INT >= 26) {
                    callback.onReady()
                }
            }
            1 -> AudioRouteDeviceManager.onDeviceChanged(target as AudioRouteDeviceManager)
            2 -> XEEventDispatcher.start(target as XEEventDispatcher)
            3 -> {
                val reason = target as FlushReason
                val task = flush.EventFlusher.instance
                // Flushing is skipped once the guard reports EventFlusher as completed. Any
                // Throwable from the flush is passed to the guard instead of leaving run().
                if (!guard.FailureGuard.isCompleted(flush.EventFlusher::class.java)) {
                    try {
                        flush.EventFlusher.run(reason)
                    } catch (t: Throwable) {
                        guard.FailureGuard.report(t, flush.EventFlusher::class.java)
                    }
                }
            }
            4 -> VideoFrameConverter.releaseBuffer(target as VideoFrameConverter.ByteBufferHolder)
            5 -> VideoFrame.releaseFrame(target as VideoFrame)
            6 -> {
                val activity = target as FakeChatActivity
                // With one item or none, no scroll happens. With five items, it scrolls to
                // position 4, the last one.
                if (activity.adapter.itemCount > 1) {
                    activity.binding.recyclerView.scrollToPosition(activity.adapter.itemCount - 1)
                }
            }
            7 -> {
                val activity = target as FaceDetectActivity
                // Pending work is removed from the state view's handler, if the view has one,
                // before the view is set to state 2.
                activity.stateView.handler?.removeCallbacks(tasks.FunctionRunnable(activity.defaultId, 1))
                activity.stateView.curState = 2
                activity.stateMsg.setText(R.string.end_detection)
                activity.stateMsg.setTextColor(-0xcccccd)
                activity.noFaceScheduled = false
                val faces = activity.faces
                // One-shot result callback: used once, then cleared
                val callback = detect.FaceDetectResult.onResult
                // When no callback is registered, the result defaults to true. A callback that
                // returns something other than a Boolean fails the cast.
                val result = if (callback != null) callback.invoke(activity, 1, faces) as Boolean else true
                detect.FaceDetectResult.onResult = null
                // The result decides whether the activity recycles on destroy.
                activity.recycleOnDestroy = result
            }
            else -> {
                val request = target as toggle.ToggleAdapter.ToggleItem
                // Any kind not matched above lands here and enables the setting keyed by the
                // item's content.
                settings.ToggleManager.getInstance().setEnabled(request.content, true)
            }
        }
    }
}
