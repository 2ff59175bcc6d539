/*
 * Watches page loads in the payment WebView and reads the app's return link. The first page start
 * and first page finish are each tracked once, guarded by flags on the activity. Cookies are
 * synced when the URL differs from the last one stored in payType. A link to one of the two router
 * hosts is parsed for status and orderId, and the activity is then closed.
 */
package app.pay.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.audio.of
import app.dispatch.FileUriConverter.logPair
import com.obvovik.app.feature.myprivilege.activity.PayWebViewActivity

class PayWebViewClient(
    private val activity: PayWebViewActivity
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The flag is set before tracking, so later page starts skip the event while it stays
        // true.
        if (activity.paymentHandled.get().not()) {
            activity.paymentHandled.set(true)
            of("payermax_purchases_state").apply {
                putString("page_state", "start")
                track()
            }
        }
        activity.run {
            val lastUrl = payType
            if (url != null && lastUrl != null && lastUrl.replace("/", "") != url.replace("/", "")) {
                syncCookies(url)
            }
            payType = url
        }
        logPair("onPageStarted: ", url, "app-web-pay")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (activity.finishCalled.get().not()) {
            activity.finishCalled.set(true)
            of("payermax_purchases_state").apply {
                putString("page_state", "finish")
                track()
            }
        }
        logPair("onPageFinished: ", url, "app-web-pay")
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        with(activity) {
            logPair("url: ", request?.url?.toString(), "payermax")
            if (request?.url?.toString()?.run {
                    if (startsWith("app://router.alpha.example") || startsWith("app://router.beta.example")) {
                        try {
                            status = substring("status=".length + indexOf("status="))
                            orderId = substring("orderId=".length + indexOf("orderId="), indexOf("&"))
                            finish()
                        } catch (e: Exception) {
                            // If parsing throws, the trace is printed but the URL still counts as
                            // handled.
                            e.printStackTrace()
                        }
                        true
                    } else {
                        false
                    }
                } == true) {
                return true
            }
            return false
        }
    }
}
