package app.pay

import android.app.Application
import android.text.TextUtils
import app.config2.ApiUrls
import app.engine.AppEngine
import app.engine.ToastHelper
import billing.BillingClientParams
import com.android.billingclient.api.u1b15u1b18u1b19u1b18u1b15_2
import com.android.billingclient.api.u1b15u1b19u1b18u1b15_2
import com.android.billingclient.api.u1b18u1b15u1b18u1b19u1b18u1b15_2
import com.android.billingclient.api.u1b18u1b15u1b18u1b19u1b18u1b18_2
import com.google.firebase.remoteconfig.u1b19u1b15u1b18u1b15u1b18u1b18_2
import com.obvovik.app.event.coin.GooglePayEvent
import com.obvovik.app.feature.coin.model.CoinProductItem
import com.obvovik.app.util.AdjustEventHelper
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import com.srain.cube.request.FailData
import kotlin.reflect.jvm.internal.impl.builtins.u1b19u1b15u1b18u1b15u1b18u1b19_2
import purchase.BillingReadyListener
import request.RequestFinishCallback

object BillingManager {
    val requestTag = Any()
    val purchaseListener = u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬕᬘᬙᬘᬙ
    val billingReadyListener = BillingReadyListener
    val billingListener = object : u1b18u1b15u1b18u1b19u1b18u1b15_2 {
        override fun ᬙᬕᬘᬕᬘᬕ(billingResult: u1b18u1b15u1b18u1b19u1b18u1b18_2) {
            // A zero response code means the setup succeeded.
            if (billingResult.ᬙᬕᬘᬕᬘᬙ == 0) {
                billingClient.ᬕᬘᬙᬘᬕ(billingReadyListener)
            } else {
                ToastHelper.instance.show(billingResult.ᬙᬕᬘᬕᬘᬘ, true)
            }
        }

        override fun ᬕᬘᬙᬘᬘ() {
        }
    }
    lateinit var billingClient: u1b15u1b18u1b19u1b18u1b15_2

    /**
     * Polled with a 10 second timeout.
     */
    val productQueue = ArrayBlockingQueue<String>(20)

    var pendingProduct: CoinProductItem? = null
    var pendingProductId = ""
    var pendingPrice = 0.0

    /**
     * Runs on first access to BillingManager; with no application set, the object fails to
     * initialise and every later access fails too.
     */
    init {
        val context: Application? = AppEngine.instance.application
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClient = u1b15u1b18u1b19u1b18u1b15_2(BillingClientParams(), context, purchaseListener)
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
        googlePayEvent.requestFinishHandler = object : RequestFinishCallback<GooglePayEvent> {
            override fun onRequestFinish(data: GooglePayEvent) {
                // Consuming happens only after the server reports the purchase finished; without
                // it nothing is tracked or consumed.
                if (data.finishFlag) {
                    AdjustEventHelper.trackPurchase(
                        pendingPrice,
                        pendingProductId,
                        purchaseToken,
                        "client google"
                    )
                    val packetName = data.purchaseToken
                    // Thrown inside the callback, after tracking has already run, so the pending
                    // fields below are not cleared in that case.
                    if (packetName == null) throw IllegalArgumentException(
                        "Purchase token must be set"
                    )
                    val consumeParams = u1b15u1b19u1b18u1b15_2()
                    consumeParams.ᬙᬕᬘᬕᬘᬙ = packetName
                    billingClient.ᬙᬕᬘᬕᬘᬙ(consumeParams, u1b19u1b15u1b18u1b15u1b18u1b18_2.ᬕᬙᬘᬕ)
                }
                // The pending fields are cleared after every finished response, so a later
                // purchase does not reuse this price or id; a failed request leaves them set.
                if (pendingProduct != null) {
                    pendingProduct = null
                    pendingProductId = ""
                    pendingPrice = 0.0
                }
            }

            override fun onRequestFail(failData: FailData) {}
        }
        googlePayEvent.enqueue()
    }

    fun pollProductQueue() {
        // Blocks the calling thread up to 10 seconds and returns null on timeout, so this must not
        // run on the main thread.
        val productId = productQueue.poll(10, TimeUnit.SECONDS)
        // Null and empty ids are both skipped, so nothing is sent on timeout.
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
