/*
 * Forwards each LikedListEvent from the event bus to the panel's onListEvent on the main thread.
 */
package app.moment.like

import com.obvovik.app.event.like.LikedListEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikedListEventHandler(private val controller: LikedListPanel) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LikedListEvent) {
        controller.onListEvent(event)
    }
}
