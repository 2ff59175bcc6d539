/*
 * Groups small helpers: one attaches a grid spacing decoration to a RecyclerView, and one builds a
 * two-entry string Bundle. As the Play Billing purchases query listener, it sends each purchased
 * item to BillingManager for verification and logs a pay_complete analytics event. It does nothing
 * on user cancellation and reports every other response code as a failure.
 */
package app.completeprofile.tags

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.audio.AnalyticsTracker
import app.pay.BillingManager
import app.list.decoration.GridSpacingDecoration
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.AppLog

object BundleHelper : PurchasesResponseListener {

    fun addGridSpacing(spanCount: Int, spacing: Int, spacingEdge: Int, includeEdge: Boolean, view: RecyclerView) {
        view.addItemDecoration(GridSpacingDecoration(spanCount, spacing, spacingEdge, includeEdge))
    }

    /**
     * If key1 equals key2, the second putString overwrites the first, so the bundle holds one
     * entry with value2.
     */
    fun createBundle(key1: String, value1: String, key2: String, value2: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key1, value1)
        bundle.putString(key2, value2)
        return bundle
    }
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: List<Purchase>
    ) {
        AppLog.d("GooglePay","PurchasesResponseListener ："+billingResult.responseCode+" "+purchases.size)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // On OK every purchase is examined, but only ones in the PURCHASED state are
                // verified and tracked; pending purchases pass through with no call.
                purchases.forEach{ purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Only the first product id of the purchase is used, both for verification
                        // here and for the productCode analytics field.
                        BillingManager.verifyPurchase(Any(), purchase.packageName,purchase.products[0], purchase.purchaseToken)
                        AnalyticsTracker.track(AnalyticsTracker.createEvent("pay_complete")
                            .also { bundle->
                                AnalyticsTracker.putString(bundle, "purchase", purchase.originalJson)
                                AnalyticsTracker.putString(bundle, "productCode", purchase.products[0])
                            })
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Cancelled by the user: nothing to report
            }
            else -> {
                // Any code other than OK or USER_CANCELED triggers onPurchaseFailed exactly once,
                // whatever the purchases list holds.
                BillingManager.onPurchaseFailed()
            }
        }
    }
}
