/*
 * Sets local-currency prices on normal gifts from billing SKU details, then hands the list to the
 * fragment for paging. Each gift is matched to SKU entries by product code, and gifts whose
 * discount type is "depreciate" keep their description.
 */
package app.gift.task2

import com.android.billingclient.api.SkuDetails
import com.obvovik.app.feature.gift.fragment.NormalGiftFragment
import com.obvovik.app.feature.gift.model.NormalGift

class NormalGiftPriceUpdater(
    val normalGiftList: List<NormalGift>, val fragment: NormalGiftFragment,
    val skuDetailsList: List<SkuDetails>?
) : Runnable {
    override fun run() {
        try {
            for ((i, gift) in normalGiftList.withIndex()) {
                for ((j, skuDetails) in skuDetailsList!!.withIndex()) {
                    if (gift.productInfo.productCode == skuDetails.sku) {
                        // Micros are divided by a million, so 990000 micros becomes 0.99, and a
                        // USD currency code with the US-locale symbol gives "$0.99".
                        val price =
                            skuDetailsList[j].priceAmountMicros.toFloat() / 1000000.0.toFloat()
                        val currency =
                            java.util.Currency.getInstance(skuDetailsList[j].priceCurrencyCode)
                        val symbol = currency.getSymbol(java.util.Locale.US)
                        if (gift.discountType != "depreciate")
                            gift.productDesc = symbol + price
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // This runs even when matching throws, for example on a null SKU list, so the pages
            // are built with whatever descriptions were already set.
            fragment.setFragments(fragment.paginateGifts(normalGiftList))
        }
    }

}
