/*
 * Runs Google Play in-app purchases for a single product at a time. querySkuAndLaunch looks up the
 * SKU, stores its details JSON in productPreferences, records the pay context and calls
 * launchBillingFlow, which caches the product and details before opening the Play purchase screen.
 * The billing callbacks send response codes to payResultUrl and analytics, and handlePurchase
 * posts the purchase token with the context fields, consuming the purchase only when the server
 * sets finishFlag. Error paths go through ProductQueryHandler, which reports cachedProduct to
 * googlePayFailUrl. toUserId, groupId and scene are shared mutable fields, so they describe
 * whichever launch last set them.
 */
package com.obvovik.app.feature.pay

import app.support.UserSession
import app.audio.createEvent
import app.audio.putIntValue
import app.audio.putOptionalString as putNotNullString
import app.audio.logToAppsFlyer as report
import android.app.Activity
import android.app.Application
import com.android.billingclient.api.AnalyticsLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.srain.cube.request.FailData
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.exceptions.GooglePayException
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import app.config2.ApiUrls.googlePayFailUrl
import app.config2.ApiUrls.payResultUrl
import app.config2.ApiUrls.googleProductPurchaseUrl
import com.srain.cube.request.RequestFinishHandler
import app.engine.ToastHelper
import java.util.TreeMap

class GooglePayHelper(application: Application) : AbstractGooglePay(application) {
    val logTag = "GooglePayHelper"
    /**
     * Serves as the tag of every purchase and pay-result request built in this class; the failure
     * report uses its own fresh tag instead.
     */
    val lock = Any()

    var toUserId: String? = null
    var groupId: String? = null
    var scene: String? = null

    val mEventHandler by lazy {
        ProductQueryHandler()
    }

    override fun handlePurchase(
        purchase: Purchase,
        skuDetails: SkuDetails?,
        item: ProductBean?
    ) {
        // A purchase with zero or several SKUs is logged and dropped here, so it is neither posted
        // to the server nor consumed.
        if (purchase.skus.size != 1) {
            AnalyticsLogger.info(logTag, "purchase skus size is not 1 : ${purchase.skus}")
            return
        }
        createEvent("client_pay_complete").apply {
            putNotNullString("pay_way", "google_pay")
            track()
        }
        // TreeMap keeps the entries ordered by key rather than by insertion order.
        val postData = TreeMap<String, Any?>()
        val productId = purchase.skus[0]

        // Falls back to the details cached when the product was queried
        val productDetails = skuDetails
            ?: try {
                // Reads the JSON that querySkuAndLaunch stored under this SKU; if building
                // SkuDetails from it throws, productDetails is null and currency and price are
                // sent as null.
                SkuDetails(productPreferences.value.getString(productId, "") ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        postData.put("toUserId", toUserId)
        postData.put("groupId", groupId)
        postData.put("scene", scene)
        postData["productCode"] = productId
        postData["packageName"] = purchase.packageName
        postData["purchaseToken"] = purchase.purchaseToken
        postData["currency"] = productDetails?.priceCurrencyCode
        // Micros are the price times 1,000,000, so a price of 4.99 is sent as 4990000.
        postData["price"] = productDetails?.priceAmountMicros
        postData["priceId"] = item?.priceId

        JsonEventRequest(lock, GooglePayEvent::class.java).apply {
            requestData.apply {
                requestUrl = googleProductPurchaseUrl
                addQueryData(postData)
            }

            setRequestFinishHandler(object : RequestFinishHandler<GooglePayEvent> {
                override fun onRequestFinish(data: GooglePayEvent) {
                    // The purchase is consumed only after the server confirms it; otherwise, and
                    // on request failure, it stays unconsumed and the failure is only logged.
                    if (data.finishFlag) {
                        consumePurchase(purchase.purchaseToken, productDetails)
                    }
                }

                override fun onRequestFail(data: FailData?) {
                    AnalyticsLogger.debug(logTag, data?.toString())
                }
            })
        }.enqueue()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        super.onPurchasesUpdated(billingResult, list)
        AnalyticsLogger.info(
            logTag,
            "onPurchasesUpdated : resultCode ${billingResult.responseCode}, list: $list"
        )
        val resultCode = billingResult.responseCode

        // A null or empty list still reports the response code, with empty orderId and
        // orderHappenTime.
        if (list.isNullOrEmpty()) {
            JsonEventRequest(lock, NoReceiverJsonEvent::class.java).apply {
                requestData.apply {
                    addPostData("code", resultCode.toString())
                    addPostData("orderId", "")
                    addPostData("orderHappenTime", "")
                    requestUrl = payResultUrl
                }
            }.enqueue()
        } else {
            // Only the first purchase in the list is reported.
            val purchase = list[0]
            // A purchase without an orderId returns here, which also skips the pay_result event
            // and the failure report below.
            val orderId = purchase.orderId ?: return
            JsonEventRequest(lock, NoReceiverJsonEvent::class.java).apply {
                requestData.apply {
                    addPostData("code", resultCode.toString())
                    addPostData("orderId", orderId)
                    addPostData(
                        "orderHappenTime",
                        purchase.purchaseTime.toString()
                    )
                    requestUrl = payResultUrl
                }
            }.enqueue()
        }

        // Unknown codes map to an empty description.
        val resultName = codeToName(resultCode)
        createEvent("pay_result").apply {
            putIntValue("code", resultCode)
            putNotNullString("codeDesc", resultName)
            track()
        }

        // Needs a non-null list, so an error delivered with a null list is never sent to
        // googlePayFailUrl, and a user cancel never is.
        if (resultCode != BillingClient.BillingResponseCode.OK && list != null &&
            resultCode != BillingClient.BillingResponseCode.USER_CANCELED
        ) {
            mEventHandler.sendProductQuery()
        }
    }

    fun setPayContext(toUserId: String?, groupId: String?, scene: String?) {
        this.toUserId = toUserId
        this.groupId = groupId
        this.scene = scene
    }

    fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails,
        product: ProductBean
    ): Int {
        // When the client is not ready this is only tracked and logged; the launch below is still
        // attempted and its result code handled as usual.
        if (!billingClient.isReady) {
            createEvent("google_bill_service_state").apply {
                putString("action", "launch")
                putString("result", "error")
                track()
            }
            AnalyticsLogger.warn("GooglePay", "launchBillingFlow: BillingClient is not ready, skuDetails: $skuDetails, product: $product")
        }
        // Cached before launching so that the order_success event and any later failure report
        // refer to this product, even if the launch fails.
        cachedProduct = product
        cachedSkuDetails = skuDetails

        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(UserSession.instance.uid ?: "")
            .setObfuscatedProfileId(product.productId)
            .build()
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val result = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) "success" else "error"
        createEvent("google_bill_service_state").apply {
            putString("action", "launch")
            putString("result", result)
            putInt("code", billingResult.responseCode)
            putString("message", billingResult.debugMessage)
            track()
        }
        AnalyticsLogger.info(
            "GooglePay",
            "launchBillingFlow: $billingResult, skuDetails: $skuDetails, product: $product"
        )
        val launchCode = billingResult.responseCode
        // Error codes other than a cancel open the failure dialog; code 7, for example, shows the
        // dialog and also the "ITEM_ALREADY_OWNED" toast below.
        if (launchCode != BillingClient.BillingResponseCode.OK &&
            launchCode != BillingClient.BillingResponseCode.USER_CANCELED
        ) {
            showPaymentFailedDialogActivity(GooglePayException("launch billing failed", billingResult))
        }

        val code = billingResult.responseCode
        AnalyticsLogger.info(logTag, "launchBillingFlow $code activity:${activity.javaClass.simpleName}")
        if (code == BillingClient.BillingResponseCode.OK) {
            createEvent("order_success").apply {
                putNotNullString("type", "google")
                putNotNullString("productId", cachedProduct?.productId)
                report()
            }
        } else {
            // Any non-OK code, including a cancel, shows a toast; code 1 shows "USER_CANCELED"
            // without the dialog.
            ToastHelper.getInstance().show(codeToName(code), true)
        }
        // Returns the raw response code; querySkuAndLaunch ignores it.
        return code
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        list: List<Purchase>
    ) {
        super.onQueryPurchasesResponse(billingResult, list)
        AnalyticsLogger.info(
            logTag,
            "onQueryPurchasesResponse : resultCode ${billingResult.responseCode}, list: $list"
        )
        val code = billingResult.responseCode
        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                for (it in list) {
                    // Only purchases in the PURCHASED state are reported, and skus[0] assumes each
                    // one has at least one SKU.
                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        createEvent("pay_complete").apply {
                            putNotNullString("purchase", it.originalJson)
                            putNotNullString("productCode", it.skus[0])
                            report()
                        }
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Cancelled by the user: nothing to report
            }
            else -> {
                // Every other code reports a failure for cachedProduct, the product of the last
                // launch.
                mEventHandler.sendProductQuery()
            }
        }
    }

    fun querySkuAndLaunch(
        context: Activity,
        fromScene: String = "",
        toUid: String = "",
        item: ProductBean? = null,
        metaInfo: String? = null
    ) {
        AnalyticsLogger.info(
            logTag,
            "querySkyDetailsAndLaunchBilling, fromScene:$fromScene, toUid:$toUid, item:$item"
        )
        // A null item or a null productCode ends the call silently, with no failure report.
        if (item == null) return
        val list = item.productCode?.let { listOf(it) } ?: return
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(list)
            .setType(BillingClient.SkuType.INAPP)
            .build()
        querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val skuDetails = skuDetailsList?.firstOrNull()
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetails != null) {
                // Stores the details JSON keyed by SKU so that handlePurchase can rebuild
                // SkuDetails when none is passed in.
                productPreferences.value.edit()
                    .putString(skuDetails.sku, skuDetails.originalJson)
                    .apply()

                // Argument order matters: metaInfo becomes groupId and toUid becomes toUserId.
                setPayContext(toUid, metaInfo, fromScene)

                launchBillingFlow(context, skuDetails, item)
            } else {
                // A failed query or an unknown SKU is reported for cachedProduct, which still
                // holds the previous launch's product and may be null.
                mEventHandler.sendProductQuery()
            }
        }
    }

    /**
     * Maps a billing response code to its constant name; for example, 3 gives
     * "BILLING_UNAVAILABLE" and 12 gives "".
     */
    fun codeToName(code: Int): String {
        return when (code) {
            -3 -> "SERVICE_TIMEOUT"
            -2 -> "FEATURE_NOT_SUPPORTED"
            -1 -> "SERVICE_DISCONNECTED"
            0 -> "OK"
            1 -> "USER_CANCELED"
            2 -> "SERVICE_UNAVAILABLE"
            3 -> "BILLING_UNAVAILABLE"
            4 -> "ITEM_UNAVAILABLE"
            5 -> "DEVELOPER_ERROR"
            6 -> "ERROR"
            7 -> "ITEM_ALREADY_OWNED"
            8 -> "ITEM_NOT_OWNED"
            else -> ""
        }
    }

    /**
     * This inner class reads the outer helper's cachedProduct. Despite its method name, it only
     * posts a payment-failure report and never queries products.
     */
    inner class ProductQueryHandler {

        /**
         * Reports a failed payment of the current product.
         */
        fun sendProductQuery() {
            // Each report gets a new tag object, not the shared lock used for the purchase
            // requests.
            val requestTag = Any()
            // Nothing is reported until a billing flow has been launched and has set
            // cachedProduct.
            val productId = cachedProduct?.productId ?: return
            val evt = JsonEventRequest(requestTag, NoReceiverJsonEvent::class.java).apply {
                requestData.apply {
                    addQueryData("productId", productId)
                    requestUrl = googlePayFailUrl
                }
            }
            evt.enqueue()
        }
    }
}
