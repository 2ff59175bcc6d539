package com.obvovik.app.feature.gift

import app.gift.request.GiftRequests
import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.feature.gift.model.NormalGift
import java.util.Currency
import java.util.Locale

/**
 * Answer to the chat gift panel's product query (ChatGiftDialog.queryProducts): the details are
 * kept in GiftRequests.skuDetailsList (where a selected gift finds its SKU) and each gift shows the
 * store price (symbol + amount), as the gift fragments' price updater does; depreciate-discount
 * gifts keep their own description.
 */
class ChatGiftDialogQueryCallback(
    val normalGiftList: List<NormalGift>,
    val dialog: ChatGiftDialog
) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(result: BillingResult, skuDetails: List<SkuDetails>?) {
        AnalyticsLogger.d(
            ChatGiftDialog.TAG,
            "response Code: ${result.responseCode} normalGifts:${normalGiftList.size} skuDetails: ${skuDetails?.size}"
        )
        if (result.responseCode != BillingClient.BillingResponseCode.OK || skuDetails == null) return
        GiftRequests.skuDetailsList = skuDetails
        for (gift in normalGiftList) {
            val details = skuDetails.firstOrNull { it.sku == gift.productInfo.productCode } ?: continue
            if (gift.discountType == "depreciate") continue
            val price = details.priceAmountMicros.toFloat() / 1000000.0f
            val symbol = Currency.getInstance(details.priceCurrencyCode).getSymbol(Locale.US)
            gift.productDesc = symbol + price
        }
        dialog.activity?.runOnUiThread { dialog.mAdapter.notifyDataSetChanged() }
    }
}
