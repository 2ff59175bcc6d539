/*
 * Handles events for a NormalGiftFragment on the main thread. Each GiftListEvent replaces the
 * fragment's gift list and starts a SKU details query for the same gifts. A GiftSelectEvent is
 * received but changes nothing.
 */
package app.gift.task2

import com.obvovik.app.event.gift.GiftListEvent
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.fragment.NormalGiftFragment
import com.obvovik.app.feature.gift.model.Gift
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NormalGiftEventHandler(@JvmField val fragment: NormalGiftFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftListEvent) {
        fragment.gifts = event.normalNormalGifts
        // The query gets the same list that was just stored, so the two always match.
        fragment.querySkuDetails(event.normalNormalGifts)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftSelectEvent) {
        val item: Gift = event.item

        if (item is NormalGift) {
            // Selecting a normal gift needs no further handling here.
        }
    }
}
