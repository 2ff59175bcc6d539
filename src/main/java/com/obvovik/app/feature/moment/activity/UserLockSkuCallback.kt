/*
 * Receives the Billing Library's SKU-details answer for one product. An OK answer hands the
 * returned list (possibly null), the activity and the bean to a task on the UI thread. Any other
 * response code launches the activity's query closure again.
 */
package com.obvovik.app.feature.moment.activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.chat.controller.GiftWallTipsTask
import com.obvovik.app.util.extension.launch as launchDefault

class UserLockSkuCallback(
    val activity: UserLockPayActivity,
    val bean: ProductBean
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(result: BillingResult, list: MutableList<SkuDetails>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // runOnUiThread makes sure the task that uses the SKU details runs on the activity's
            // UI thread.
            activity.runOnUiThread(GiftWallTipsTask(list, activity, bean, 1))
        } else {
            // Query failed: retry it
            launchDefault(UserLockPayActivityTryQuerySkuDetailsClosure(activity))
        }
    }
}
