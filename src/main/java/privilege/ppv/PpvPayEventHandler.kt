/*
 * Drives a BuyPpvCountDialog from payment events delivered on the main thread. Product data
 * arrives and triggers a SKU query on the dialog. A pay-way list then launches third-party payment
 * for the selected SKU. Completion and failure events either dismiss the dialog or turn off its
 * button loading state so the user can try again.
 */
package privilege.ppv

import android.app.Activity
import app.click.isDestroyedOrFinishing
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.events.pay.GooglePayFailedEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.feature.selrovia.dialog.BuyPpvCountDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PpvPayEventHandler(val dialog: BuyPpvCountDialog) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayerMaxOrAirCompletedEvent) {
        if (event.success) {
            dialog.dismiss()
        } else {
            dialog.setButtonLoading(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductData) {
        // Product and pay-way events carry a request tag; events from another request are dropped
        // so they cannot overwrite this dialog's data.
        if (event.isNotFromThisRequestTag(dialog.requestTag)) {
            return
        }
        dialog.privilegeData = event
        dialog.querySkuDetails()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayEvent) {
        if (event.finishFlag) {
            dialog.dismiss()
        } else {
            dialog.setButtonLoading(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) {
            return
        }
        val skuDetails = dialog.selectedSku
        val selectProductBean = dialog.mAdapter.data.find {
            it.productCode == skuDetails?.sku
        }
        val activity = dialog.context as? Activity
        // Any missing piece turns off the loading state instead of leaving the button stuck. No
        // payment is started on an activity that is closing.
        if (skuDetails == null || selectProductBean == null || activity == null || activity.isDestroyedOrFinishing()) {
            dialog.setButtonLoading(false)
            return
        }
        ThirdPayHelper.launchThirdPay(activity,
            dialog.googlePay,
            skuDetails,
            selectProductBean,
            event.payWayList,
            dialog.toUid,
            dialog.extra,
            "private_content")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GooglePayFailedEvent) {
        dialog.dismiss()
    }
}
