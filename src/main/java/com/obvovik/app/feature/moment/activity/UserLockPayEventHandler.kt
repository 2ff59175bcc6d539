/*
 * Handles the unlock-payment screen's EventBus events on the main thread and fills in or closes
 * that activity. Product and pay-way replies are used only when their request tag matches the
 * activity's. A product reply stores the first product on the activity, shows its price and starts
 * the SKU query. A pay-way reply starts third-party payment with that stored product, so payment
 * starts only after a product reply has arrived. An unlock event closes the screen.
 */
package com.obvovik.app.feature.moment.activity

import app.dispatch.ArgTaskRunnable
import org.greenrobot.eventbus.Subscribe
import app.threadmonitor.TaskExecutor
import app.util2.ViewUtils
import com.obvovik.app.event.chat.ShowMessageNotificationEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.temp.UnLockUserEvent
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class UserLockPayEventHandler(val activity: UserLockPayActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductData) {
        // Ignores product replies to other screens' requests, so a shared event cannot overwrite
        // this activity's product.
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        activity.productBean = event.products[0]
        val list = ArrayList<String>()
        // The SKU query gets an empty list when the product has no code.
        val productCode = activity.productBean?.productCode
        if (productCode != null) {
            list.add(productCode)
        }
        activity.viewBinding.tvDiscount.text = activity.productBean?.priceInternational
        catchErrorToString(UserLockPayActivityUpdateColorClosure(activity))
        activity.querySkuDetails(list, activity.productBean)
        val forbidUrl = ViewUtils.getExtra(activity.intent, "forbidUrl")
        if (forbidUrl.isEmpty()) {
            event.forbidUrl
        }
        activity.viewBinding.tvDiscount.paint.strokeWidth = 3F
    }

    /**
     * Because the subscription is sticky, an unlock event posted before this handler registered is
     * still delivered, and the screen closes as soon as it opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnLockUserEvent) {
        activity.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowMessageNotificationEvent) {
        TaskExecutor.execute(ArgTaskRunnable(activity, event, 5))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        // The loading dialog is dismissed before the tag check, so a pay-way reply to any request
        // closes it.
        activity.getLoadingDialog().dismiss()
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        // Nothing is launched while productBean is null, that is, before a matching product reply.
        activity.productBean?.let { productBean ->
            ThirdPayHelper.launchThirdPay(
                activity,
                activity.googlePay,
                activity.skuDetails,
                productBean,
                event.payWayList,
                activity.user.uid,
                null,
                "unlockPage"
            )
        }
    }
}
