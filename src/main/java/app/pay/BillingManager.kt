/*
 * Runs in-app purchases through a Play Billing client built once, when the object is first used.
 * After setup succeeds the in-app purchases are queried, and that result and later store updates
 * both go to billingReadyListener. verifyPurchase sends a purchase token to the server. When the
 * server marks the purchase finished, it logs the sale with pendingPrice and pendingProductId and
 * consumes the token the server returns, so those fields should be set before the reply arrives.
 * onPurchaseFailed queues pendingProductId and reports it from a background task.
 */
package app.pay

import android.app.Application
import android.text.TextUtils
import app.config2.ApiUrls
import app.engine.AppEngine
import app.engine.ToastHelper
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.feature.coin.model.CoinProductItem
import com.obvovik.app.util.AdjustEventHelper
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import com.srain.cube.request.FailData
import app.completeprofile.tags.BundleHelper as BillingReadyListener
import com.srain.cube.request.RequestFinishHandler

object BillingManager {
    val requestTag = Any()
    // Purchases the store reports go through the same check as the purchases queried at set-up.
    val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        BillingReadyListener.onQueryPurchasesResponse(billingResult, purchases ?: emptyList())
    }
    val billingReadyListener = BillingReadyListener
    val billingListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // A zero response code means the setup succeeded.
            if (billingResult.responseCode == 0) {
                // This callback runs only after the client has been built, so billingClient is
                // already assigned by init when it is read here.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, billingReadyListener)
            } else {
                ToastHelper.instance.show(billingResult.debugMessage, true)
            }
        }

        override fun onBillingServiceDisconnected() {
        }
    }
    lateinit var billingClient: BillingClient

    /**
     * Polled with a 10 second timeout.
     */
    val productQueue = ArrayBlockingQueue<String>(20)

    var pendingProduct: CoinProductItem? = null
    var pendingProductId = ""
    var pendingPrice = 0.0

    init {
        val context: Application? = AppEngine.instance.application
        if (context == null) {
            // Without an Application the object's initialization fails, and every later access to
            // BillingManager fails as well.
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = BillingClient.newBuilder(context).setListener(purchaseListener).enablePendingPurchases().build()
    }

    fun verifyPurchase(
        tag: Any,
        purchase: String,
        productCode: String,
        purchaseToken: String
    ) {
        val googlePayEvent = JsonEventRequest(tag, GooglePayEvent::class.java)
        googlePayEvent.requestData.requestUrl = ApiUrls.googleProductPurchaseUrl
        googlePayEvent.requestData.addQueryData("packageName", purchase)
        googlePayEvent.requestData.addQueryData("productCode", productCode)
        googlePayEvent.requestData.addQueryData("purchaseToken", purchaseToken)
        googlePayEvent.requestData.addQueryData("scene", "")
        googlePayEvent.requestData.addQueryData("toUserId", "")
        googlePayEvent.setRequestFinishHandler(object : RequestFinishHandler<GooglePayEvent> {
            override fun onRequestFinish(data: GooglePayEvent) {
                if (data.finishFlag) {
                    // The sale is tracked only when the server sets finishFlag, and it uses the
                    // price and id stored before the purchase rather than values from the reply.
                    AdjustEventHelper.trackPurchase(
                        pendingPrice,
                        pendingProductId,
                        purchaseToken,
                        "client google"
                    )
                    val packetName = data.purchaseToken
                    if (packetName == null) throw IllegalArgumentException(
                        "Purchase token must be set"
                    )
                    // This consumes the token from the server's reply, not the purchaseToken
                    // argument, which lets the same product be bought again.
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(packetName).build()
                    billingClient.consumeAsync(consumeParams) { result, token ->
                        AppLog.d("GooglePay", "consumeAsync: ${result.responseCode} ${result.debugMessage}, token: $token")
                    }
                }
                // This runs whether or not finishFlag was set, so any finished reply clears the
                // pending purchase, but the id and price are reset only when pendingProduct was
                // set.
                if (pendingProduct != null) {
                    pendingProduct = null
                    pendingProductId = ""
                    pendingPrice = 0.0
                }
            }

            override fun onRequestFail(failData: FailData) {}
        })
        googlePayEvent.enqueue()
    }

    /**
     * A failed purchase: the pending product id is queued and reported to the server off the
     * main thread (pollProductQueue blocks while it waits).
     */
    fun onPurchaseFailed() {
        // offer never blocks: with 20 ids already waiting it returns false and this id is dropped,
        // though a poll is still scheduled.
        productQueue.offer(pendingProductId)
        TaskExecutor.execute { pollProductQueue() }
    }

    fun pollProductQueue() {
        // Each failure schedules one poll that takes one id, waiting up to 10 seconds and
        // returning null if none arrives.
        val productId = productQueue.poll(10, TimeUnit.SECONDS)
        // isEmpty covers both a null from a timed-out poll and an empty pendingProductId, so
        // neither is reported.
        if (!TextUtils.isEmpty(productId)) {
            val googlePayEvent = JsonEventRequest<NoReceiverJsonEvent>(
                Any(), NoReceiverJsonEvent::class.java
            )
            val requestData = googlePayEvent.requestData
            requestData.addQueryData("productId", productId!!)
            requestData.requestUrl = ApiUrls.googlePayFailUrl
            googlePayEvent.enqueue()
        }
    }
}
