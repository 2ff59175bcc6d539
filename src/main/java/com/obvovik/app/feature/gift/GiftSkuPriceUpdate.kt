package com.obvovik.app.feature.gift

import com.android.billingclient.api.SkuDetails
import com.obvovik.app.feature.gift.model.Gift
import java.util.Currency
import java.util.Locale

/**
 * Run once the chat gift panel's product query answered (GiftSkuDetailsCallback): each gift shows
 * the store price of its SKU (symbol + amount), as the gift fragments' price updater does;
 * depreciate-discount gifts keep their own description.
 */
class GiftSkuPriceUpdate(
    private val normalGiftList: List<Gift>,
    private val dialog: ChatGiftDialog,
    private val skuDetails: List<SkuDetails>,
    private val kind: Int,
) : Runnable {

    override fun run() {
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
