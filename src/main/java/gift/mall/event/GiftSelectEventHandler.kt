/*
 * Receives GiftSelectEvent on the main thread through EventBus as a SimpleEventHandler subclass.
 */
package gift.mall.event

import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftSelectEventHandler : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftSelectEvent) {

    }
}
