/*
 * Listens on the main thread for message send results and passes each one to the match dialog's
 * handler, with the original request and a success flag.
 */
package app.chatmenu.events

import com.obvovik.app.event.chat.MessageSendFailure
import com.obvovik.app.event.chat.MessageSendSuccess
import com.obvovik.app.feature.fate.dialog.NewMatchDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 事件通知处理器
 */
class MatchDialogEventHandler(
    val dialog: NewMatchDialog,
) : SimpleEventHandler() {

    /**
     * 消息发送成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: MessageSendSuccess) {
        // True marks a successful send.
        NewMatchDialog.performMessageSendResult(dialog, event.request, true)
    }

    /**
     * 消息发送失败事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: MessageSendFailure) {
        // EventBus chooses between the two onEvent overloads by event type and calls them
        // reflectively, which is why they are suppressed as unused.
        NewMatchDialog.performMessageSendResult(dialog, event.request, false)
    }
}
