/*
 * Wraps one of four deferred calls in a Runnable. The constructor stores two untyped objects and
 * an opCode, and run() casts them to the types that code expects. Codes 0, 1 and 2 each pass the
 * pair to a single method; any other code runs the GraphRequest callback path.
 */
package app.dispatch

import android.util.Pair
import com.galravan.xeengine.game.XEngineRenderThread
import com.galravan.xeengine.xnative.XEEventDispatcher
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import camera.CameraSessionHost
import androidx.camera.core.impl.u1b19u1b15u1b18u1b15u1b18u1b15_2
import app.callback5.GraphRequestBatch

/**
 * Runnable that performs one of several deferred callbacks, chosen by [opCode],
 * on the two captured objects.
 */
class CallbackRunnable(
    val param1: Any,
    val param2: Any,
    val opCode: Int
) : Runnable {

    override fun run() {
        // The caller must pair the objects with the matching opCode. A mismatch is not caught at
        // construction; it throws ClassCastException here, when run() executes.
        when (opCode) {
            0 -> {
                val impl = param1 as CameraSessionHost
                val useCases = param2 as u1b19u1b15u1b18u1b15u1b18u1b15_2
                impl.handleCaptureResult(useCases)
            }
            1 -> {
                val renderImpl = param1 as XEngineRenderThread
                val scene = param2 as AtomicBoolean
                XEngineRenderThread.applyPause(renderImpl, scene)
            }
            2 -> {
                val scheduler = param1 as XEEventDispatcher
                val task = param2 as LongArray
                XEEventDispatcher.post(scheduler, task)
            }
            else -> {
                val callbacks = param1 as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>
                val requests = param2 as GraphRequestBatch
                // Each request callback first receives its own response, in list order. Only after
                // all of them have run are the batch callbacks notified, and each of those
                // receives the whole batch.
                for (item in callbacks) {
                    (item.first as GraphRequest.Callback)
                        .onCompleted(item.second as GraphResponse)
                }
                val bcs = requests.callbacks
                for (cb in bcs) {
                    cb.onBatchCompleted(requests)
                }
            }
        }
    }
}
