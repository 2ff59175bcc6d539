package app.recharge

import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.feature.lantaren.popup.recharge.RoomRechargeFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The room recharge page's event handler (bound to the fragment's lifecycle): each coin balance
 * answer (CoinChargeEvent, asked for by the recharge-and-exchange popup) becomes the page's
 * chargeEvent, its balance fills the header and its products the grid (first one selected).
 */
class RoomRechargeEventHandler(private val fragment: RoomRechargeFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CoinChargeEvent) {
        fragment.chargeEvent = event
        fragment.headerBinding.tvCoins.text = event.coinBalance
        val products = event.productList.toMutableList()
        fragment.adapter.setList(products)
        products.firstOrNull()?.let { fragment.adapter.select(it) }
    }
}
