/*
 * Event-bus subscriber that, on the main thread, replaces the online fragment's adapter list with
 * the users in each online chat list event and shows the empty view only when that list is empty.
 */
package app.conversation.events

import com.obvovik.app.feature.conversation.OnlineConversationFragment
import com.obvovik.app.feature.conversation.event.OnlineChatListEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.hide
import app.util2.show

class OnlineConversationEventHandler(
    val fragment: OnlineConversationFragment
) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnlineChatListEvent) {
        fragment.mAdapter.setList(event.onlineUserList)
        if (event.onlineUserList.isEmpty()) {
            fragment.viewBinding.emptyView.show()
        } else {
            fragment.viewBinding.emptyView.hide()
        }
    }
}
