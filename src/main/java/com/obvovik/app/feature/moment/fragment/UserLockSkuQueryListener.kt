/*
 * Receives the Play Billing SKU details result for the unlock dialog. On success, the details are
 * handed to the dialog's handler on the UI thread. Any other response code starts the dialog's
 * query closure again through the imported launch helper.
 */
package com.obvovik.app.feature.moment.fragment

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.util.extension.launch as launchDefault

class UserLockSkuQueryListener(
    val dialog: UserLockPayDialog2,
    val bean: ProductBean?
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The handler runs on the UI thread; the list may be null and is passed on as it is.
            dialog.requireActivity().runOnUiThread { UserLockPayDialog2.handleSkuDetails(list, dialog, bean) }
        } else {
            launchDefault(UserLockPayDialog2TryQuerySkuDetailsClosure(dialog))
        }
    }
}
