package tasks

import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.chat.controller.ChatViewControllerInitBindClosure24

/**
 * Kind-switch runnable over a screen controller. Kind 7 (the chat gift player failed): hide the
 * player and play the next queued gift.
 */
class ControllerTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> ChatViewControllerInitBindClosure24.resetAndPlayNext(target as ChatViewController)
        }
    }
}
