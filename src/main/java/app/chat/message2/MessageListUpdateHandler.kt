/*
 * Listens on the main thread for message list updates and, only for transfer previews, gives the
 * new list to the preview dialog's adapter and then ends the dialog's refresh animation.
 */
package app.chat.message2

import app.chat.PreviewKind
import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.chat.MessageListUpdateEvent
import com.obvovik.app.feature.chattransfer.dialog.TransferChatPreviewDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class MessageListUpdateHandler(
    private val dialog:TransferChatPreviewDialog
):SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageListUpdateEvent) {
        // Events for any other preview kind return early, so the dialog's list is left as it is.
        if (event.previewKind != PreviewKind.TransferPreview){
            return
        }
        dialog.adapter.submitList(event.list, null)
        dialog.mBinding.smartRefreshLayout.finishRefresh()
    }
}
