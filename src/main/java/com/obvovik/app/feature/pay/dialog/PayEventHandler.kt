package com.obvovik.app.feature.pay.dialog

import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bus handler of [ChooseHowToCheckOutDialog]: the checkout sheet closes once the purchase it
 * started is over (Google Play or third-party payment finished, or Google payment failed).
 */
class PayEventHandler(val dialog: ChooseHowToCheckOutDialog) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        if (event.finishFlag) {
            dialog.dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        if (event.success) {
            dialog.dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayFailedEvent) {
        dialog.dismissAllowingStateLoss()
    }
}
