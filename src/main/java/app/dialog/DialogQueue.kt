package app.dialog

import app.threadmonitor.TaskExecutor

/**
 * Dialogs asked for from outside a screen (server pushes, GetRewardDialogPush): each offered task
 * runs on the main thread, in the order offered.
 */
object DialogQueue {

    @JvmStatic
    fun offer(task: Runnable) {
        TaskExecutor.post(task)
    }
}
