/*
 * Hosts a web payment page in a WebView and returns the outcome to the calling activity.
 * onCreateSafelyAfterAppFinishInit builds the view and calls init, which binds PayEventSubscriber,
 * writes session cookies for the page URL, attaches the clients and the JS object, then loads the
 * URL. Lifecycle callbacks forward onPause, onResume, onStop and onDestroy to the page through
 * JavaScript. finish reads the mutable paymentResult, status and orderId fields, posts
 * PayerMaxOrAirCompletedEvent, sends tracking events and returns them in a RESULT_OK Intent.
 */
package com.obvovik.app.feature.myprivilege.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.srain.cube.request.JsonData
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.events.pay.NotifyPaymentResultEvent
import com.obvovik.app.events.pay.PayerMaxOrAirCompletedEvent
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.web.AmoJSImpl
import com.obvovik.app.util.AdjustEventHelper
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.AppEventBus
import com.obvovik.config.AppConfig
import account.AccountState
import app.support.UserSession
import app.audio.AnalyticsTracker
import app.locale.simCountry
import app.pay.webview.PayEventSubscriber
import app.pay.webview.PayWebChromeClient
import app.pay.webview.PayWebViewClient
import devprefs.DevPreferences
import app.progress.LoadingCounter
import app.ui.binding.PayWebViewBinding
import app.util2.ViewUtils
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class PayWebViewActivity: AppCompatToolbarActivity() {
    companion object{
        const val defaultStatus = 0
    }
    val finishCalled = AtomicBoolean(false)
    val url: String by lazy { ViewUtils.getNonNullStringExtra(intent, "url") }

    val from: String by lazy { ViewUtils.getNonNullStringExtra(intent, "from") }

    val paymentHandled = AtomicBoolean(false)

    /**
     * Both are copied into the result Intent by finish, which overwrites them from paymentResult
     * whenever paymentResult is set.
     */
    var status: String? = null
    var orderId: String? = null
    /**
     * When null, finish keeps whatever status was already set, possibly null, and the purchase
     * amount comes from the URL query instead.
     */
    var paymentResult: NotifyPaymentResultEvent? = null

    var payType: String? = null

    val groupId: String by lazy { ViewUtils.getNonNullStringExtra(intent, "group_id") }

    val viewBinding: PayWebViewBinding by lazy {
        return@lazy PayWebViewBinding.inflate(layoutInflater)
    }

    override fun finish() {
        val paymentResult = paymentResult
        val data = Intent()
        paymentResult?.let {
            // Success maps to "1", result "cancel" to "4", and any other failure to an empty
            // string, which later falls into the error branch.
            val newStatus = if (it.success) {
                "1"
            } else if (it.result == "cancel") {
                "4"
            } else {
                ""
            }
            status = newStatus
            orderId = it.orderId
            AppLog.logInfo("app-web-pay", "finish with payment ret: $paymentResult, status: $newStatus")
        }

        // Re-read after the let block so the extras and JSON carry the orderId just copied from
        // the payment result.
        val orderId = orderId
        data.putExtra("status", status)
        data.putExtra("orderId", orderId)
        val jsonData = JsonData.newMap().apply {
            put("orderId", orderId)
            put("payType", paymentResult?.payType ?: "googlePayerMax")
            // Only "1" is reported as success; null, "4" and "" all become "fail" here, while the
            // tracking below separates cancel from error.
            put("result", when (status) {
                "1" -> "success"
                else -> "fail"
            })
        }
        PayerMaxOrAirCompletedEvent(jsonData).post()
        // null and "4" both count as cancel, for example closing the page before any status
        // arrives; "" or any other value counts as error.
        when (status) {
            "1" -> {//成功
                catchErrorToString {
                    paymentResult?.let {
                        val gsCurrency = it.currency
                        AdjustEventHelper.trackPurchase(it.amount.toDouble(), gsCurrency, it.orderId, "pay web view")
                    } ?: run {
                        // Without a payment result, read the purchase from the page's query string
                        val queryAttr = HashMap<String, String>()
                        // Lowercasing the whole URL also lowercases the query keys, so a key
                        // written as tradeToken is looked up as "tradetoken".
                        val lowerUrl = url.trim().lowercase(Locale.getDefault())
                        val parts = lowerUrl.split("?").dropLastWhile { it.isEmpty() }
                        var query: String? = null
                        // If the URL holds several '?', the loop leaves query set to the last
                        // segment; for "a?b?c" it is "c".
                        if (lowerUrl.length > 1 && parts.size > 1) {
                            for (i in 1 until parts.size) {
                                query = parts[i]
                            }
                        }
                        query?.split("&")?.forEach { pair ->
                            val keyValue = pair.split("=")
                            // "amount=9.99" stores amount -> "9.99"; a bare "flag" stores an empty
                            // value; an empty pair from "&&" is skipped.
                            if (keyValue.size > 1) {
                                queryAttr[keyValue[0]] = keyValue[1]
                            } else if (keyValue[0] != "") {
                                queryAttr[keyValue[0]] = ""
                            }
                        }
                        queryAttr["amount"]?.let { gsAmount ->
                            queryAttr["currency"]?.let { gsCurrency ->
                                queryAttr["tradetoken"]?.let { tradeToken ->
                                    AdjustEventHelper.trackPurchase(gsAmount.toDouble(), gsCurrency, tradeToken, "pay web view")
                                }
                            }
                        }
                    }
                }
                AnalyticsTracker.create("payermax_purchases_state")
                    .putString("result", "success")
                    .track()
            }
            null, "4" -> {//取消
                AnalyticsTracker.create("payermax_purchases_state")
                    .putString("result", "cancel")
                    .track()
            }
            else -> {
                AnalyticsTracker.create("payermax_purchases_state")
                    .putString("result", "error")
                    .track()
            }
        }
        // The result is always RESULT_OK; callers must read the status extra to tell success,
        // cancel and error apart.
        setResult(Activity.RESULT_OK, data)
        @Suppress("DEPRECATION")
        super.finish()
    }

    fun init() {
        // Binds the subscriber to this activity as container, so payment events can reach it while
        // the page is open.
        AppEventBus.bindContainerAndHandler(this, PayEventSubscriber(this))
        viewBinding.apply {
            // Cookies are written before loadUrl so the first page request already carries the
            // session cookies.
            syncCookies(url)
            with(webView) {
                webViewClient = PayWebViewClient(this@PayWebViewActivity)
                webChromeClient = PayWebChromeClient(progressBar, this@PayWebViewActivity)
                addJavascriptObject(AmoJSImpl().apply {
                    this.groupId = this@PayWebViewActivity.groupId
                }, null)
                JSHookAop.loadUrl(this, url)
                loadUrl(url)
            }
        }
    }

    override fun onBackPressed() {
        // Back first walks the WebView history and closes the screen, with its result, only from
        // the first page.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setLightStatusBar()
        setContentView(viewBinding.rootView)
        initToolbar()
        init()

        // Paired with release in onDestroy.
        LoadingCounter.acquire()
    }

    override fun onDestroy() {
        // The page is notified before destroy, since a destroyed WebView can no longer run
        // scripts.
        viewBinding.webView?.evaluateJavascript("javascript:onDestroy()",null)
        viewBinding.webView?.destroy()
        super.onDestroy()
        LoadingCounter.release()
    }

    override fun onPause() {
        viewBinding.webView?.onPause()
        viewBinding.webView?.pauseTimers()
        viewBinding.webView?.evaluateJavascript("javascript:onPause()",null)
        super.onPause()
    }

    override fun onResumeSafelyAfterAppFinishInit(isFirstTime: Boolean) {
        viewBinding.webView.onResume()
        viewBinding.webView.resumeTimers()
        viewBinding.webView?.evaluateJavascript("javascript:onResume()",null)
    }

    override fun onStop() {
        super.onStop()
        viewBinding.webView?.evaluateJavascript("javascript:onStop()",null)
    }

    /**
     * Sync cookie
     */
    fun syncCookies(loadUrl: String) {
        try {
            val instance = CookieManager.getInstance()
            val cookieManager = instance
            cookieManager.setAcceptCookie(true)
            // All existing cookies are cleared first, so only the cookies written below reach the
            // page.
            instance.removeAllCookie()
            val list = UserSession.instance.tokenInfo
            if (list != null && list.cookie != null) {
                val loadHost = Uri.parse(loadUrl).host
                // The cookies are set once for each cookie domain matching the page host; the
                // values do not depend on which domain matched.
                val iterator = list.cookieDomains.keys()
                while (iterator.hasNext()) {
                    val domain = iterator.next().toString()
                    if (!isCookieDomain(loadHost, domain)) {
                        continue
                    }
                    val sb = StringBuilder()
                    cookieManager.setCookie(
                        loadUrl,
                        sb.append(AppConfig.envCpToken()).append('=').append(list.accessToken)
                            .append(';').toString()
                    )
                    cookieManager.setCookie(loadUrl, "App-Key=" + AppConfig.appKey() + ';')
                    cookieManager.setCookie(loadUrl, "App-Host=" + AppConfig.host() + ';')
                    var locale = Locale.getDefault()
                    var country: String? = simCountry
                    // In dev mode with location switching on, the country comes from developer
                    // settings and is uppercased; the language stays the device default.
                    if (AccountState.isDevMode() && DevelopHelper.getDevelopConfig().getBoolean("KEY_SWITCH_LOCATION", false)) {
                        country = DevelopHelper.getString2("KEY_LOCATION_COUNTY")
                        country = country?.uppercase(Locale.getDefault())
                        locale = Locale(Locale.getDefault().language, country.toString())
                    }
                    cookieManager.setCookie(loadUrl, "App-Version=2.36.0")
                    cookieManager.setCookie(loadUrl, "User-language=" + locale.language)
                    cookieManager.setCookie(loadUrl, "User-country=$country")
                    cookieManager.setCookie(loadUrl, "Yanhong-Channel=heyo")
                    val sb2 = StringBuilder()
                    cookieManager.setCookie(loadUrl, sb2.append("ali-env-mark=").append(
                        URLEncoder.encode(
                            DevPreferences.getPreferences()
                                .getString("key_dev_mode_optional_header", ""))).toString())
                }
            }
            // Reached even when no domain matched, so third-party cookies are enabled and pending
            // writes flushed in every case.
            instance.setAcceptThirdPartyCookies(viewBinding.webView, true)
            instance.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isCookieDomain(host: String?, domain: String): Boolean {
        // Returns true when host equals the domain or is a subdomain of it: host "pay.example.com"
        // matches ".example.com", but "badexample.com" does not, because a dot is required before
        // the domain.
        if (host.isNullOrEmpty()) return false
        val d = domain.trim().trimStart('.').lowercase(Locale.ROOT)
        if (d.isEmpty()) return false
        val h = host.lowercase(Locale.ROOT)
        return h == d || h.endsWith(".$d")
    }

}
