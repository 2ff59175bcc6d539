/*
 * Wraps a Play Billing client in a lifecycle observer that connects on create, schedules a
 * reconnect after a disconnect and closes the connection on destroy. Results of the purchase flow
 * arrive in onPurchasesUpdated, where they are matched against the cached product and SKU details,
 * and each purchased item goes to the subclass's handlePurchase. Purchases returned by the startup
 * query also go to handlePurchase, but without details. Callbacks that arrive between onStop and
 * onResume are dropped through isPaused. Purchase failures other than user cancellation open a
 * failed-payment dialog, and connection and purchase outcomes are sent to analytics.
 */
package com.obvovik.app.feature.pay

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.activity.AppForeground
import app.audio.AnalyticsTracker
import app.billing.PayReconnectTask
import app.billing.ProductQueryCallback
import app.engine.AppEngine
import app.engine.ToastHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.exceptions.GooglePayException

/**
 * Subclasses must supply handlePurchase. The lifecycle and connection callbacks are final here,
 * while the two purchase callbacks stay open to override.
 */
abstract class AbstractGooglePay(
    val mApplication: Application,
) : DefaultLifecycleObserver,
    PurchasesResponseListener,
    BillingClientStateListener,
    PurchasesUpdatedListener {

    val billingClient: BillingClient by lazy {
        if (mApplication == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // The client is built on first access and registers this object as its
        // PurchasesUpdatedListener, so every purchase-flow result comes back to
        // onPurchasesUpdated.
        BillingClient.newBuilder(mApplication).setListener(this).enablePendingPurchases().build()
    }

    /**
     * Bound to the main looper, so the reconnect runnable always runs on the main thread.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Exposed as a Lazy rather than delegated, so callers read it through .value and the private
     * "google-product" file is opened only on first use.
     */
    val productPreferences: Lazy<SharedPreferences> = lazy {
        this.mApplication.getSharedPreferences(
            "google-product", Context.MODE_PRIVATE
        )
    }

    var purchasesQueried: Boolean = false
    var isReady: Boolean = false
    var isRetryScheduled: Boolean = false
    /**
     * Created once and reused, so removeCallbacks in onDestroy can cancel exactly the instance
     * that onBillingServiceDisconnected posted.
     */
    private val mRetryConnectRunnable: Runnable by lazy {
        PayReconnectTask(this)
    }
    var cachedProduct: ProductBean? = null
    var cachedSkuDetails: SkuDetails? = null
    var lastProductId: String? = null
    var pendingOrderId: String? = null
    var skuType: String? = null
    var isPaused: Boolean = false
    var purchaseListener: SkuDetailsResponseListener? = null

    override final fun onCreate(owner: LifecycleOwner) {
        // Skips a second startConnection when the observer is re-created while the client is still
        // connected.
        if (billingClient.isReady) {
            return
        }
        billingClient.startConnection(this)
        AnalyticsTracker.bundle("google_bill_service_state").apply {
            putString("state", "start_connection")
        }.track()
        // The connection is asynchronous, so isReady logged here reflects the state before setup
        // has finished.
        AppLog.d("GooglePay", "onCreate: startConnection isReady ${billingClient.isReady}")
    }

    override final fun onResume(owner: LifecycleOwner) {
        // Clears the flag set in onStop. Purchase callbacks that arrived while it was set were
        // dropped, not queued.
        isPaused = false
    }

    override final fun onDestroy(owner: LifecycleOwner) {
        billingClient.endConnection()
        // Cancels any reconnect still waiting in the handler, so it cannot fire against a client
        // whose connection has ended.
        mHandler.removeCallbacks(mRetryConnectRunnable)
        // Drops the stored SKU listener so the client no longer references it.
        purchaseListener = null
        AppLog.v("GooglePay", "onDestroy()", "endConnection")
    }

    override final fun onStart(owner: LifecycleOwner) {
    }

    override final fun onPause(owner: LifecycleOwner) {
    }

    override final fun onStop(owner: LifecycleOwner) {
        isPaused = true
    }

    abstract fun handlePurchase(
        purchase: Purchase,
        skuDetails: SkuDetails?,
        productBean: ProductBean?
    )

    override final fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode == 0) {
            AnalyticsTracker.bundle("google_bill_service_state").apply {
                putString("action", "connect")
                putString("state", "connection_success")
            }.track()
        } else {
            AnalyticsTracker.bundle("google_bill_service_state").apply {
                putString("action", "connect")
                putString("state", "connection_error")
                putInt("code", responseCode)
                putString("message", debugMessage)
            }.track()
        }

        // Only the first successful setup triggers the purchases query
        if (responseCode == 0 && !purchasesQueried) {
            // This query answers in onQueryPurchasesResponse.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, this)
            purchasesQueried = true
        } else {
            // For example, a setup that ends with code 3 logs connection_error with code 3, shows
            // a toast reading "3 <message>" and leaves isReady false.
            ToastHelper.getInstance().showIfReady("$responseCode $debugMessage")
        }
        isReady = responseCode == 0
        AppLog.d("GooglePay", "onBillingSetupFinished: $responseCode $debugMessage")
    }

    fun showPaymentFailedDialogActivity(e: GooglePayException) {
        if (!AppForeground.instance.isForeground()) {
            return
        }
        // Returns silently when no activity is available, and likewise above when the app is in
        // the background, so no dialog is shown in either case.
        val activity: FragmentActivity = AppEngine.getInstance().activity ?: return
        val closure = AbstractGooglePayShowPaymentFailedDialogActivityClosure(activity, this, e)
        // launchWhenResumed holds the closure until the activity reaches RESUMED, suspends it
        // while the activity is below that state and cancels it on destroy.
        activity.lifecycleScope.launchWhenResumed { closure(this) }
    }

    override final fun onBillingServiceDisconnected() {
        AnalyticsTracker.bundle("google_bill_service_state").apply {
            putString("state", "disconnected")
        }.track()
        AppLog.d("GooglePay", "onBillingServiceDisconnected")
        if (isRetryScheduled) {
            return
        }
        // Set before posting, so a repeated disconnect callback returns above instead of queuing a
        // second copy of the runnable.
        isRetryScheduled = true
        // Schedule a single reconnect attempt after one second
        mHandler.postDelayed(mRetryConnectRunnable, 1000L)
    }

    fun querySkuDetailsAsync(
        params: SkuDetailsParams,
        listener: SkuDetailsResponseListener,
    ) {
        // Each call replaces the previous listener, so a second query made before the first
        // answers takes over the stored listener.
        purchaseListener = listener
        billingClient.querySkuDetailsAsync(params, ProductQueryCallback(this))
    }

    /**
     * Consumes a purchase the server has confirmed, so the same product can be bought again.
     */
    fun consumePurchase(purchaseToken: String, skuDetails: SkuDetails?) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // The consume result is only logged here. A failed consume is not retried by this method.
        billingClient.consumeAsync(params) { result, token ->
            AppLog.d(
                "GooglePay",
                "consumeAsync: ${result.responseCode} ${result.debugMessage}, token: $token, sku: ${skuDetails?.sku}"
            )
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (isPaused) {
            AppLog.d("GooglePay", "onPurchasesUpdated: ignore $this")
            return
        }
        val responseCode = billingResult.responseCode
        // 0 = OK, 1 = user canceled
        if (responseCode != 0
            && responseCode != 1
        ) {
            // The dialog is shown, but processing continues below, so the analytics event for the
            // failure is still recorded.
            showPaymentFailedDialogActivity(GooglePayException("purchases failed", billingResult))
        }
        val cachedPb = cachedProduct
        val cacheResponse = cachedSkuDetails
        // Every early return leaves the cache untouched. Only a run that reaches the end of this
        // method clears it.
        if (cachedPb == null
            || cacheResponse == null
            || purchases.isNullOrEmpty()
            || purchases.first().products.isEmpty()
        ) {
            AppLog.d("GooglePay", "local cache: $cachedPb $cacheResponse")
            return
        }
        // Only the first product of the first purchase is compared. For example, a cached sku
        // "gem_100" against purchase products ["gem_100"] proceeds, while ["gem_200"] returns.
        if (purchases.first().products.first() != cacheResponse.sku) {
            AppLog.d(
                "GooglePay",
                String.format(
                    "cache productId is not purchase id: %s %s",
                    purchases.first().products.first(),
                    cacheResponse.sku
                )
            )
            return
        }
        val responseCode2 = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLog.d(
            "GooglePay",
            String.format("onPurchasesUpdated: %s %s ,list: %s", responseCode2, debugMessage,
                purchases.toString())
        )

        if (responseCode2 == 0) {
            // Every purchase in the list gets the same cached details, not only the first one
            // matched above.
            for (purchase in purchases) {
                // 1 = purchased
                if (purchase.purchaseState != 1) {
                    AppLog.d("GooglePay", "purchase state is not ok : ${purchase.purchaseState}")
                } else {
                    handlePurchase(purchase, cacheResponse, cachedPb)
                }
            }
        }
        AnalyticsTracker.bundle("google_purchases_state").apply {
            // Maps the well-known Play Billing response codes to labels. Any other code, such as
            // 7, is reported as "error".
            putString("result", when (responseCode2) {
                0 -> "success"
                1 -> "cancel"
                3 -> "unavailable"
                -1 -> "disconnected"
                -2 -> "feature_not_supported"
                -3 -> "timeout"
                else -> "error"
            })
        }.track()
        // Clearing the cache means a repeated update for the same purchase stops at the null check
        // above.
        cachedProduct = null
        cachedSkuDetails = null
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        list: List<Purchase>
    ) {
        if (isPaused) {
            AppLog.d("GooglePay", "onQueryPurchasesResponse: ignore $this")
            return
        }
        // The billingResult is not checked here. Every returned purchase, whatever its state, is
        // passed on with null details and a null product.
        for (purchase in list) {
            handlePurchase(purchase, null, null)
        }
    }
}
