package tasks

import app.threadmonitor.TaskExecutor

/**
 * The task AppHelper submits to TaskExecutor (kind 7): runs [block] on the executor thread, then
 * hands [callback] to the main thread.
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
