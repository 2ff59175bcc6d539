/*
 * Exposes methods to JavaScript running in a WebView, with most taking a JSON string that is
 * parsed with JsonData and applied to whatever activity AppEngine reports as current. Bridge calls
 * arrive on the WebView's background bridge thread, not the main thread, so window flag changes
 * and image or text sharing are posted with runOnUiThread, while routing, analytics and event
 * posting run directly. The payment path builds a new billing helper for each call and queries the
 * product only after the billing connection reports success. Payment outcomes reported by the page
 * are reposted as events for other components.
 */
package com.obvovik.app.feature.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.WindowManager
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.AppLog
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.srain.cube.request.JsonData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.events.pay.NotifyPaymentResultEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.pay.GooglePayHelper
import com.obvovik.app.util.extension.catchErrorToString
import app.util.AnalyticsManager
import app.util.StringUtils
import app.click.toMap
import app.dispatch.SupplyToConsumerTask
import app.dispatch.ShareImageRunnable
import app.dispatch.SaveImageRunnable
import app.engine.AppEngine
import app.engine.ToastHelper
import app.cache.ExternalPaymentOrderCache
import app.deeplink.DeepLinkRouter
import java.lang.ref.WeakReference

/**
 * Keep stops code shrinking from removing these methods, because JavaScript finds them by name at
 * runtime.
 */
@Keep
@Suppress("unused")
open class AmoJSImpl {
    private val TAG = "JSInterface"
    /**
     * Passed into querySkuAndLaunch by pay; it stays null unless the host sets it before the page
     * calls pay.
     */
    var groupId:String? = null



    /**
     * Either or both keys may be present: "url" goes to the in-app deep link router, and "bower"
     * is opened by an external ACTION_VIEW handler. If there is no current activity, nothing
     * happens.
     */
    @JavascriptInterface
    fun route(msg: Any) {
        AppLog.debug(TAG, "route msg:%s", msg.toString())
        val data = JsonData.create(msg.toString())
        val inMsg = data.optString("url")
        val bowerUrl = data.optString("bower")
        val topActivity = AppEngine.getInstance().getActivity()
        if (topActivity != null) {
            if (!TextUtils.isEmpty(inMsg)) {
                DeepLinkRouter.instance.route(topActivity, inMsg)
            }
            if (!TextUtils.isEmpty(bowerUrl)) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bowerUrl))
                topActivity.startActivity(intent)
            }
        }
    }

    /**
     * Every property value is stored as a string, so {"key":"k","properties":{"n":3}} logs event k
     * with bundle entry n = "3", and a null value stays null.
     */
    @JavascriptInterface
    fun logEvent(msg: Any) {
        AppLog.debug(TAG, "logEvent msg:%s", msg.toString())
        val data = JsonData.create(msg.toString())
        val eventId = data.optString("key")
        val properties = data.optJson("properties")
        val bundle = Bundle()
        if (properties != null) {
            for (entry in properties.toMap<Any?>().entries) {
                bundle.putString(entry.key, entry.value?.toString())
            }
        }
        AnalyticsManager.getInstance().logEvent(eventId, bundle)
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    @JavascriptInterface
    fun popupPayBottomSheet(msg: Any) {
        AppLog.debug(TAG, "popupPayBottomSheet msg:%s", msg.toString())
        val data = JsonData.create(msg.toString())
        val from = data.optString("from")
        val activity = AppEngine.getInstance().getActivity()
        if (activity != null) {
            val scope = activity.lifecycleScope
            scope.launchWhenResumed { AmoJSImplPopupPayBottomSheetClosure()(this) }
        }
    }

    /**
     * Expects productId, productCode and fromScene, with toUid and priceId optional; the purchase
     * starts only if a current activity exists when the call arrives.
     */
    @JavascriptInterface
    fun pay(msg: Any) {
        AppLog.debug(TAG, "pay msg:%s", msg.toString())
        val data = JsonData.create(msg.toString())
        val productId = data.optString("productId")
        val productCode = data.optString("productCode")
        val fromTypeId = data.optString("fromScene")
        val userId = data.optString("toUid")
        val priceId = data.optString("priceId")
        if (StringUtils.hasBlank(productCode, productId, fromTypeId)) {
            ToastHelper.getInstance().showIfReady("调用支付传入参数不全")
        }
        val activity = AppEngine.getInstance().getActivity()
        if (activity == null) {
            return
        }
        val app = AppEngine.getInstance().getApplication()
        val pay = GooglePayHelper(app)
        pay.setPayContext(null, null, null)
        // The listener holds only a weak reference to the helper, so if the helper has been
        // collected before setup finishes, no purchase is launched.
        val reference = WeakReference(pay)
        pay.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On a non-OK setup result, the billing library's debug message is shown as a
                // toast and nothing is queried.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The three IDs are wrapped in a map so that ProductBean can be built from the
                    // same shape it takes from server JSON.
                    val map = JsonData.newMap()
                    map.put("productId", productId)
                    map.put("productCode", productCode)
                    map.put("priceId", priceId)
                    reference.get()?.querySkuAndLaunch(activity, fromTypeId, userId, ProductBean(map), groupId)
                } else {
                    ToastHelper.getInstance().show(billingResult.debugMessage, true)
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }

    /**
     * Open so that subclasses can change how the page closes; by default it finishes AppEngine's
     * current activity, which may not be the one hosting the WebView.
     */
    @JavascriptInterface
    open fun closeWindow(msg: Any) {
        AppLog.debug(TAG, "closeWindow msg:%s", msg.toString())
        val activity = AppEngine.getInstance().getActivity()
        activity?.finish()
    }

    @JavascriptInterface
    fun shareFacebookMessage(msg: Any) {
        AppLog.debug(TAG, "shareFacebookMessage msg:%s", msg.toString())
        val activity = AppEngine.getInstance().getActivity()
        val data = JsonData.create(msg.toString())
        val url = data.optString("url")
        val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build()
        val dialog = ShareDialog(activity as Activity)
        dialog.show(content, ShareDialog.Mode.AUTOMATIC)
    }

    /**
     * Any nonzero flag adds FLAG_SECURE, which blocks screenshots and screen recording of the
     * window; 0 removes it. The change is posted to the UI thread because window flags must be set
     * there.
     */
    @JavascriptInterface
    fun setScreenSecureFlag(flag: Int) {
        AppLog.v(TAG, "setScreenSecureFlag flag:%s", flag)
        val activity = AppEngine.getInstance().getActivity() ?: return

        activity.runOnUiThread {
            if (flag != 0) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    @JavascriptInterface
    fun sendEmail(json: Any) {
        AppLog.debug(TAG, "sendEmail json:%s", json.toString())
        val activity = AppEngine.getInstance().getActivity() ?: return
        val data = JsonData.create(json.toString())
        val email = data.optString("email")
        val subject = data.optString("subject")
        val text = data.optString("text")
        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the address must be
        // passed as an array.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            this.data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.packageManager?.let {
            // Starting only when an activity resolves avoids ActivityNotFoundException on devices
            // with no email app.
            if (intent.resolveActivity(it) != null) {
                activity.startActivity(intent)
            }
        }

    }

    @JavascriptInterface
    fun shareImageWithBase64(image: Any) {
        val activity = AppEngine.getInstance().getActivity()
        activity?.runOnUiThread(ShareImageRunnable(image, activity, 11))
    }

    /**
     * The page sends Base64-encoded UTF-8 text; for example, "aGk=" decodes to "hi" before it is
     * handed to the task on the UI thread. Input that is not valid Base64 makes decode throw
     * IllegalArgumentException.
     */
    @JavascriptInterface
    fun shareTextByIntent(text: Any) {
        var string = text.toString()
        if (string != null) {
            val activity = AppEngine.getInstance().getActivity() ?: return

            val bytes = Base64.decode(string, Base64.DEFAULT)
            string = String(bytes, Charsets.UTF_8)
            activity.runOnUiThread(SupplyToConsumerTask(string, activity, 8))
        }
    }

    @JavascriptInterface
    fun saveImageToAlbumWithBase64(image: Any) {
        val activity = AppEngine.getInstance().getActivity()
        activity?.runOnUiThread(SaveImageRunnable(image, activity, 8))
    }

    /**
     * The parsed object is posted unchanged as NotifyPaymentResultEvent, so its fields are
     * whatever the page sent.
     */
    @JavascriptInterface
    fun notifyPaymentResult(json: Any) {
        AppLog.debug(TAG, "notifyPaymentResult json:%s", json.toString())
        catchErrorToString {
            val jsonData = JsonData.create(json.toString())
            NotifyPaymentResultEvent(jsonData).post()
        }
    }

    @JavascriptInterface
    fun airWallexPayResult(payResult: Any) {
        AppLog.debug(TAG, "airWallexPayResult msg:%s", payResult.toString())
        val jsonData = JsonData.create(payResult.toString())
        // The payload is tagged with payType "googleAirPay" so that subscribers of the shared
        // completion event can tell which flow produced it.
        jsonData.put("payType","googleAirPay")
        PayerMaxOrAirCompletedEvent(jsonData).post()
        //AirWallex关闭当前页面
        AppEngine.getInstance().getActivity()?.finish()
    }

    /**
     * Takes the user id and purchase JSON as two separate arguments and hands both to the closure,
     * which runs inside catchErrorToString.
     */
    @JavascriptInterface
    fun saveLastUncompletedGiftPurchase(uid: String, json: Any) {
        AppLog.i(TAG, "saveLastUncompletedGiftPurchase uid: $uid, json: $json ")
        catchErrorToString(AmoJSImplSaveLastUncompletedGiftPurchaseClosure(uid, json))
    }

    /**
     * Stores the order id together with its source through ExternalPaymentOrderCache, so it is
     * available after the page hands payment off to a browser.
     */
    @JavascriptInterface
    fun savePayerMaxOrderIdBeforeBrowserPayment(orderId: String, from: String) {
        AppLog.i(TAG, "savePayerMaxOrderIdBeforeBrowserPayment orderId: $orderId, from: $from ")
        ExternalPaymentOrderCache.savePayerMaxOrderId(orderId, from)
    }
}
