/*
 * Handles the billing library's product-details reply for the call-charge bottom sheet. On success
 * it stores the returned list on the dialog, then either launches a retry closure with a toast
 * when a list is empty, or posts the products to the dialog through the task executor.
 */
package com.obvovik.app.feature.videocall.dialog

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.util.extension.launch as launchDefault
import app.callback5.DispatchRunnable
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor

class CallChargeProductListener(private val dialog: CallChargeBottomSheetDialog) :

    SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        products: List<SkuDetails>?
    ) {
        // Code 0 is the billing OK code; any other code is ignored, so skuDetailsList stays as it
        // was and no retry starts.
        if (billingResult.responseCode == 0) {
            dialog.skuDetailsList = products
            // Re-query only when either list is present but empty
            if (products?.isEmpty() == true
                || dialog.chargeEvent?.productList?.isEmpty() == true
            ) {
                ToastHelper.getInstance().showIfReady("empty list data")
                launchDefault(CallChargeBottomSheetDialogTryQuerySkuDetailsClosure(dialog))
            } else {
                // A null products list also lands here when productList is not empty, so the
                // posted runnable can get null.
                TaskExecutor.post(DispatchRunnable(
                    dialog,
                    products,
                    5
                ))
            }
        }
    }
}
