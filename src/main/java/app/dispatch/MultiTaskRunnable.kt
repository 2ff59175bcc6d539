/*
 * Defers one of five actions behind Runnable by casting the two stored objects according to opCode
 * inside run(). Codes 1, 4, 5 and 6 each make a single call. Any other value, including 0, 2 and
 * 3, falls through to the ConversationManager branch.
 */
package app.dispatch

import app.functional.ResultCallback
import app.message.query2.ConversationManager
import com.galravan.xeengine.lightningrender.LightningRenderImpl
import com.ss.bytertc.engine.engineimpl.RTCEngineImpl
import com.ss.bytertc.engine.mediaio.TextureEglRenderer
import com.ss.bytertc.engine.video.VideoFrame
import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several deferred actions, chosen by [opCode],
 * on the two captured objects.
 */
class MultiTaskRunnable(
    val param1: Any,
    val param2: Any,
    val opCode: Int
) : Runnable {

    override fun run() {
        when (opCode) {
            1 -> {
                val renderImpl = param1 as LightningRenderImpl
                val scene = param2 as String
                LightningRenderImpl.loadScene(renderImpl, scene)
            }
            4 -> {
                val task = param1 as ResultCallback<*>
                val error = param2 as Throwable
                task.onError(error)
            }
            5 -> {
                val task = param1 as VideoFrame
                val callback = param2 as CountDownLatch
                RTCEngineImpl.releaseFrame(task, callback)
            }
            6 -> {
                val task = param1 as Runnable
                val callback = param2 as CountDownLatch
                TextureEglRenderer.runTask(task, callback)
            }
            else -> {
                val manager = param1 as ConversationManager
                val callback = param2 as Runnable
                // The supplied Runnable runs on this same thread before notifyUpdated(), so the
                // manager is notified only after that work finishes. If it throws, the
                // notification is skipped.
                callback.run()
                manager.notifyUpdated()
            }
        }
    }
}
