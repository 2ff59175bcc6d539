/*
 * Receives the billing library's SKU detail query result for backpack gifts and acts on its
 * response code. An OK result with a non-null list stores that list in
 * GiftRequests.skuDetailsList, then hands the gifts, the fragment and the details to TaskExecutor
 * as a TaskRunnable. SERVICE_DISCONNECTED launches MallGiftFragmentQuerySkuDetailsClosure2x4 with
 * the same fragment and gifts, and every other code is only logged.
 */
package com.obvovik.app.feature.gift.fragment.backpack

import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import app.gift.task.TaskRunnable
import app.gift.request.GiftRequests
import app.threadmonitor.TaskExecutor
import com.obvovik.app.feature.gift.fragment.NormalGiftFragment
import com.obvovik.app.feature.gift.model.MyPackageGift
import com.obvovik.app.util.extension.launch as launchDefault

class BackpackSkuDetailsCallback(
    private val backpackGifts: List<MyPackageGift>,
    private val mallFragment: MallGiftFragment
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        // The log tag comes from NormalGiftFragment even though this callback serves backpack
        // gifts.
        AnalyticsLogger.log(
            NormalGiftFragment.javaClass.simpleName, "response Code: ${result.responseCode} normalGifts:${backpackGifts.size}" +
                " " + " skuDetiles: ${skuDetailsList?.size}" +
                " skuDetails--- ${skuDetailsList?.map { it.sku }}"
        )
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK response with a null list skips both the shared assignment and the task.
                skuDetailsList?.apply {
                    GiftRequests.skuDetailsList = this
                    // The shared list is set before the task is queued.
                    TaskExecutor.execute(TaskRunnable(
                        backpackGifts, mallFragment, this, 1
                    ))
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                launchDefault(MallGiftFragmentQuerySkuDetailsClosure2x4(mallFragment, backpackGifts))
            }
        }


    }

}
