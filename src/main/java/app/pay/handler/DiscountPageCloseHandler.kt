package app.pay.handler

import com.obvovik.app.event.myprivilege.CloseDiscountProductPageEvent
import com.obvovik.app.feature.pay.activity.DiscountProductsActivity
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bus handler of [DiscountProductsActivity]: the server's close-page push
 * (CloseDiscountPageAction posts CloseDiscountProductPageEvent) closes the discount page at once,
 * without the leave-confirmation dialog.
 */
class DiscountPageCloseHandler(val activity: DiscountProductsActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseDiscountProductPageEvent) {
        activity.canFinishPageFlag.set(true)
        activity.finish()
    }
}
