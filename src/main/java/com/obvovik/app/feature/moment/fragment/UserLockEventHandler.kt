/*
 * Drives the unlock payment dialog from EventBus events delivered on the main thread. A product
 * event for this dialog's request tag fills in the price, the colours and a SKU query. An unlock
 * event closes the dialog. A pay-way event hides the loading dialog and, for this request, starts
 * third-party payment with the selected product. The handlers share state through the dialog:
 * productBean is set by the product event and later read by the pay-way event.
 */
package com.obvovik.app.feature.moment.fragment

import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.event.newtip.LockConversationEvent
import com.obvovik.app.event.pay.PayWayListEvent
import com.obvovik.app.event.temp.UnLockUserEvent
import com.obvovik.app.feature.pay.ThirdPayHelper
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class UserLockEventHandler(val dialog: UserLockPayDialog2) : SimpleEventHandler(){
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PrivilegeProductData) {
        // Events from requests other than this dialog's tag are ignored, so other dialogs can
        // share the same event types.
        if (event.isNotFromThisRequestTag(dialog.requestTag)) {
            return
        }
        // Only the first product is used, so the event must carry at least one product, or
        // indexing fails.
        dialog.productBean = event.products[0]
        val sku: MutableList<String> = ArrayList()
        val product: ProductBean? = dialog.productBean
        val productCode = product?.productCode
        // A null product code leaves the SKU list empty, and the query below still runs with it.
        if (productCode != null) {
            sku.add(productCode)
        }
        dialog.viewBinding.apply {
            tvMoney.text = dialog.productBean?.priceInternational
            // The colour update runs through catchErrorToString rather than being called directly.
            catchErrorToString(UserLockPayDialog2UpdateColorClosure(dialog))
            dialog.querySkuDetails(sku, dialog.productBean)
            if (dialog.requireArguments().getString("forbidUrl").isNullOrEmpty()) {
                event.forbidUrl
            }
            tvDiscount.paint.strokeWidth = 3.0f
        }
    }
    
    
    /**
     * Sticky delivery means an unlock posted before this handler subscribed is still received, so
     * the dialog closes anyway.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnLockUserEvent) {
        // When set, listeners on the conversation side are told to close the page before the
        // dialog is dismissed.
        if (dialog.dismissNeedClosePage) {
            LockConversationEvent("",0).post()
        }
        dialog.dismiss()
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayWayListEvent) {
        // These steps run before the request-tag check, so a pay-way event from any request closes
        // the loading dialog.
        if (dialog.dismissNeedClosePage) {
            LockConversationEvent("",0).post()
        }
        dialog.loadingDialog.dismiss()
        
        if (event.isNotFromThisRequestTag((dialog.requestTag))) {
            return
        }
        
        // No payment is launched if no product has arrived yet; "unlockDialog" identifies where
        // the payment came from.
        dialog.productBean?.also { product ->
            ThirdPayHelper.launchThirdPay(
                dialog.requireActivity(),
                dialog.googlePay,
                dialog.skuDetails,
                product,
                event.payWayList,
                dialog.user.uid,
                dialog.groupId,
                "unlockDialog"
            )
        }
    }
}
