/*
 * Receives the billing library's product details reply and stores each product's original JSON,
 * keyed by its SKU, in the activity's product preferences. It then logs two analytics events and
 * passes the same result and list to the activity's purchase listener. The preferences are
 * committed before the listener is called, so the listener can read the cached entries.
 */
package app.billing

import app.audio.AnalyticsTracker
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.obvovik.app.feature.pay.AbstractGooglePay

class ProductQueryCallback constructor(activity: AbstractGooglePay) : SkuDetailsResponseListener {

    @JvmField
    val activity = activity

    override fun onSkuDetailsResponse(r: BillingResult, skuList: MutableList<SkuDetails>?) {
        // A null or empty list skips caching, but the events and the forwarding still run.
        if (!skuList.isNullOrEmpty()) {
            // Cache each product's original JSON under its SKU.
            (activity.productPreferences.value).edit().run {
                skuList.forEach { sku ->
                    sku.run {
                        putString(getSku(), originalJson)
                    }
                }
                commit()
            }
        }
        AnalyticsTracker.createEvent("google_product_query_state").run {
            putString("action", "start")
            // Response code 0 is the billing library's OK code, so any other code, such as 7, logs
            // error.
            putString("result", if (r.responseCode == 0) "success" else "error")
            track()
        }
        AnalyticsTracker.createEvent("google_product_query_state").run {
            putString("action", "finish")
            putInt("code", r.responseCode)
            putString("message", r.debugMessage)
            track()
        }
        activity.purchaseListener ?.run {
            onSkuDetailsResponse(r, skuList)
        }
    }
}
