package com.obvovik.app.message

import com.obvovik.app.event.coin.CoinChargeEvent
import com.obvovik.app.feature.lantaren.popup.recharge.RoomExchangeFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The room exchange page's event handler (bound to the fragment's lifecycle): each coin balance
 * answer (CoinChargeEvent, asked for by the recharge-and-exchange popup, again after every
 * exchange) becomes the page's chargeEvent and redraws both balances.
 */
class RoomExchangeEventHandler(private val fragment: RoomExchangeFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CoinChargeEvent) {
        fragment.chargeEvent = event
        fragment.updateBalanceText(event)
    }
}
