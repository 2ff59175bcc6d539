package app.task3

import app.threadmonitor.TaskExecutor
import app.ui.binding.UnreadHintBinding
import com.obvovik.app.feature.main.handler.MainConversationUnreadHintViewHandler

/**
 * Hands the count of waiting conversations (DispatchRunnable kind 210, counted off the main
 * thread) to the unread hint. Kind 1 is the only kind its caller uses: update the hint on the
 * main thread.
 */
class UnreadHintRunnable(
    val binding: UnreadHintBinding,
    val count: Int,
    val handler: MainConversationUnreadHintViewHandler,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> TaskExecutor.runOnMainThread { handler.updateHint(count) }
        }
    }
}
