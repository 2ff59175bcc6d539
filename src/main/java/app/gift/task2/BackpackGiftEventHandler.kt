/*
 * Handles main-thread bus events for a backpack gift fragment. A new backpack list switches
 * between the empty layout and the pager with its indicator, then pages the gifts into the
 * fragment. Exchanging shards and a shard-change push both request the full backpack again through
 * the fragment's lock.
 */
package app.gift.task2

import androidx.viewpager.widget.ViewPager
import app.gift.request.GiftRequests
import com.obvovik.app.event.gift.BackpackGiftListEvent
import com.obvovik.app.event.gift.ExchangeGiftShardsEvent
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.fragment.BackpackGiftFragment
import com.obvovik.app.feature.gift.model.BackpackGift
import com.obvovik.app.feature.serverpush.event.UserGiftShardsChangedEvent
import com.obvovik.base.event.SimpleEventHandler
import net.lucode.hackware.magicindicator.MagicIndicator
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.util2.ViewUtils

class BackpackGiftEventHandler(val fragment: BackpackGiftFragment) : SimpleEventHandler() {

    /**
     * 刷新背包中的礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BackpackGiftListEvent) {
        // An empty list shows only the empty layout and returns before paging, so the hidden pager
        // keeps whatever pages it already had.
        val isEmpty = event.backpackList.isEmpty()
        ViewUtils.setVisible(this.fragment.binding.emptyLayout.root, isEmpty)
        val pager: ViewPager = this.fragment.binding.viewPager
        ViewUtils.setVisible(pager, !isEmpty)
        val indicator: MagicIndicator = this.fragment.binding.magicIndicator
        ViewUtils.setVisible(indicator, !isEmpty)
        if (isEmpty) {
            return
        }
        // The event's list is copied into a new ArrayList, so paginateGifts works on a copy rather
        // than on the event's own list.
        this.fragment.setFragments(
            this.fragment.paginateGifts(ArrayList(event.backpackList))
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftSelectEvent) {
        val gift = event.item
        if (gift is BackpackGift) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ExchangeGiftShardsEvent) {
        GiftRequests.requestBackpackGifts(this.fragment.lock, "all")
    }

    /**
     * Makes the same "all" request as the exchange handler above, so both paths refresh the
     * backpack in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserGiftShardsChangedEvent) {
        // Shards dropped on the user change the backpack, so its list is requested again.
        GiftRequests.requestBackpackGifts(this.fragment.lock, "all")
    }

}
