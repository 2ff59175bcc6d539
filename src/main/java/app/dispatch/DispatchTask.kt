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

/**
 * Runnable that performs one of several small tasks, selected by [action],
 * on the given [target] and [argument].
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val action: Int) : Runnable {
    /**
     * Each branch casts target and argument to the types that action expects; a mismatched pair
     * throws ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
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
}
