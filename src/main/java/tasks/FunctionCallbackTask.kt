package tasks

import app.threadmonitor.TaskExecutor

/**
 * An R8 kind-switch task as AppHelper submits it to TaskExecutor (kind 7, the only kind its
 * callers show): runs [block] on the executor thread, then hands [callback] to the main thread.
 */
class FunctionCallbackTask(
    @JvmField val block: () -> Unit,
    @JvmField val callback: Runnable?,
    @JvmField val kind: Int
) : Runnable {

    override fun run() {
        block()
        callback?.let { TaskExecutor.runOnMainThread(it) }
    }
}
