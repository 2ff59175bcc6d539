/*
 * Subscribes to MallGiftListEvent on the main thread; MallGiftFragmentEventHandler also handles
 * this event type for the fragment.
 */
package gift.mall.event

import com.obvovik.app.event.gift.MallGiftListEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallGiftListEventHandler : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallGiftListEvent) {
    }
}
