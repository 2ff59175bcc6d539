/*
 * Handles the result of a billing SKU-details query for the normal gifts shown in a gift dialog.
 * On success with a non-empty list, it stores the details in GiftRequests, posts a selection event
 * for the first gift, and queues a GiftSkuPriceUpdate task on TaskExecutor. Every other outcome
 * launches ChatGiftDialogTryQuerySkuDetailsClosure instead.
 */
package com.obvovik.app.feature.gift

import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.feature.gift.GiftSkuPriceUpdate
import com.obvovik.app.event.gift.GiftSelectEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.util.extension.launch as launchDefault
import app.gift.request.GiftRequests
import app.threadmonitor.TaskExecutor

class GiftSkuDetailsCallback(
    @JvmField val normalGiftList: List<NormalGift>,
    @JvmField val dialog: ChatGiftDialog
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(result: BillingResult, skuDetails: List<SkuDetails>?) {
        val list = normalGiftList
        AnalyticsLogger.d(
            ChatGiftDialog.TAG,
            "response Code: ${result.responseCode} normalGifts:${normalGiftList.size}  skuDetiles: ${skuDetails?.size} skuDetails--- ${skuDetails?.map { it.sku }}"
        )
        // Code 0 is the billing library's OK response; any other code goes straight to the retry
        // closure.
        if (result.responseCode == 0) {
            if (skuDetails != null && skuDetails.isNotEmpty()) {
                // The shared list is replaced before the price-update task is queued, so that task
                // starts after the new details are stored.
                GiftRequests.skuDetailsList = skuDetails
                if (list.isNotEmpty()) {
                    // An empty gift list skips the event but still runs the price update.
                    GiftSelectEvent(list[0]).post()
                }
                TaskExecutor.execute(GiftSkuPriceUpdate(list, dialog, skuDetails, 2))
            } else {
                // A successful response with a null or empty list is treated like a failure and
                // retried.
                launchDefault(ChatGiftDialogTryQuerySkuDetailsClosure(dialog, list))
            }
        } else {
            launchDefault(ChatGiftDialogTryQuerySkuDetailsClosure(dialog, list))
        }
    }
}
