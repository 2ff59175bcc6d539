/*
 * Shows a URL from the fragment arguments in a WebView inside a bottom sheet that opens fully
 * expanded with transparent backgrounds. Once the view is ready it reads the URL, closes itself
 * when the URL is empty, and otherwise attaches a JavaScript bridge, binds a pay-event handler and
 * loads the page. Before loading, it clears the WebView cookie store and writes session and app
 * cookies for the page URL when a stored domain covers its host. The page request then carries the
 * shared header map plus a cache-control override. Lifecycle callbacks pause, resume and destroy
 * the WebView along with the fragment, and the URL is saved so it survives recreation.
 */
package com.obvovik.app.feature.web.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.Keep
import app.net.ssl.HeaderProvider
import app.pay.BillingManager
import app.config2.ApiUrls
import app.dialog2.BaseSheetFragment
import app.support.UserSession
import app.ui.binding.FragmentWeb2TranslucentBinding
import com.android.billingclient.api.AppLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.obvovik.app.event.pay.PreparePayEvent
import com.obvovik.app.feature.web.AmoFragmentJSImpl
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.config.AppConfig
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
class Web2FragmentTranslucent : BaseSheetFragment() {

    /**
     * Page address; if null or empty the sheet is dismissed before anything loads.
     */
    private var mWebUrl: String? = null
    /**
     * Inflated on first access. Because onCreateView returns this root, every later access reaches
     * the same WebView.
     */
    private val viewBinding: FragmentWeb2TranslucentBinding by lazy {
        FragmentWeb2TranslucentBinding.inflate(layoutInflater, mBindContainer, false)
    }
    /**
     * Kept so onResumeSafelyAfterAppFinishInit can register the handler again; it stays null until
     * initEvent runs.
     */
    private var mSimpleEventHandler: SimpleEventHandler? = null
    /**
     * A new object for each fragment instance, used as the tag that incoming pay events are
     * checked against.
     */
    private var mRequestTag: Any = Any()

    /**
     * Copies each provider header as a string and skips null values. cache-control is set last, so
     * it replaces any provided value stored under that exact key.
     */
    private fun getCommonHeader() = HashMap<String, String>().also { map ->
        val headers = HeaderProvider.getInstance().headers
        headers.keys().forEach { key ->
            headers.get(key)?.also { map[key] = it.toString() }
        }
        map["cache-control"] = "max-age=0"
    }

    /**
     * Cookies are written before the load so the first request can carry them. If mWebUrl is null,
     * nothing is loaded.
     */
    private fun initBaseSupport() {
        syncCookie()
        initWebChrome()
        mWebUrl?.also { url ->
            val headMap = getCommonHeader()
            viewBinding.webView.also { webView ->
                JSHookAop.loadUrl(webView, url, headMap)
                webView.loadUrl(url, headMap)
            }
        }
    }

    /**
     * Only logs timings. pageStartTime is reset on every onPageStarted, so both logged durations
     * count from the most recent page start.
     */
    private fun initWebChrome() {
        viewBinding.webView.webViewClient = object : WebViewClient() {

            var pageStartTime = 0L

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                AppLog.i(TAG, "onPageCommitVisible:" + (System.currentTimeMillis() - pageStartTime) + "," + url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageStartTime = System.currentTimeMillis()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                AppLog.i(TAG, "onPageFinished:" + (System.currentTimeMillis() - pageStartTime) + "," + url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

        }
    }

    private fun initEvent() {

        mSimpleEventHandler = AppEventBus.bindContainerAndHandler(
            this,
            object : SimpleEventHandler() {

                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: PreparePayEvent) {
                    // Events carrying another request's tag return here without effect.
                    if (event.isNotFromThisRequestTag(mRequestTag)) {
                        return
                    }
                }
            }
        )
    }

    /**
     * The transparent WebView lets the cleared parent background from onActivityCreated show
     * through.
     */
    private fun initView() {
        viewBinding.webView.also {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.addJavascriptObject(AmoFragmentJSImpl(this@Web2FragmentTranslucent), null)
        }
    }

    /**
     * The sheet container is looked up when the dialog is shown, and then forced to full height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener { dialog ->
                setupFullHeight(dialog as? BottomSheetDialog)
            }
        }
    }

    /**
     * Expanding and skipping the collapsed state means a drag down goes straight to hidden. If the
     * dialog is not a BottomSheetDialog or has no design_bottom_sheet FrameLayout, the default
     * behaviour stays.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog?) {

        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    /**
     * All existing cookies are cleared first. The five cookies are then written for mWebUrl once
     * for each matching domain key. With no token info, only the clearing happens. Any exception
     * is printed, and the page load still goes ahead.
     */
    private fun syncCookie() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.removeAllCookie()
            UserSession.instance.tokenInfo?.also {
                // A null cookie field skips all writes, even though the values written below do
                // not use it.
                it.cookie ?: return@also
                // The same cookies are written once per stored domain key that covers the page host
                it.cookieDomains.keys().iterator().forEach { domain ->
                    if (!isUrlInDomain(mWebUrl, domain.toString())) return@forEach
                    val tokenCookie = "App-Token=${it.accessToken};"
                    cookieManager.setCookie(mWebUrl, tokenCookie)
                    val keyCookie = "App-Key=${AppConfig.appKey()};"
                    cookieManager.setCookie(mWebUrl, keyCookie)
                    val hostCookie = "App-Host=${ApiUrls.host};"
                    cookieManager.setCookie(mWebUrl, hostCookie)
                    cookieManager.setCookie(mWebUrl, "App-Version=2.36.0")
                    cookieManager.setCookie(mWebUrl, "Yanhong-Channel=heyo")
                }
            }
            cookieManager.setAcceptThirdPartyCookies(viewBinding.webView, true)
            cookieManager.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Case-insensitive match on the exact host or a subdomain. Leading dots in the domain are
     * ignored. Example: ".Example.com" becomes "example.com"; "api.example.com" matches, but
     * "badexample.com" does not, because the match needs the dot. A blank domain or an unparsable
     * host never matches.
     */
    private fun isUrlInDomain(url: String?, domain: String): Boolean {
        val host = Uri.parse(url ?: return false).host?.lowercase() ?: return false
        val d = domain.trim().trimStart('.').lowercase()
        return d.isNotEmpty() && (host == d || host.endsWith(".$d"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts a billing connection on every creation of this fragment.
        BillingManager.billingClient.startConnection(BillingManager.billingListener)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        // On first creation the URL comes from the arguments; after recreation it comes from the
        // value saved in onSaveInstanceState.
        if (null == savedInstanceState) {
            mWebUrl = arguments?.getString("url")
        } else {
            mWebUrl = savedInstanceState.getString("url")
        }
        if (TextUtils.isEmpty(mWebUrl)) {
            dismissAllowingStateLoss()
            return
        }
        AppLog.logInfo(TAG, "web url :$mWebUrl")
        initView()
        initEvent()
        initBaseSupport()
    }

    /**
     * Clears the sheet container's own background so nothing opaque is drawn behind the
     * transparent web content.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.also {
            (it.parent as View?)?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return viewBinding.root
    }

    /**
     * The WebView is destroyed before the superclass call, while the binding still holds it.
     */
    override fun onDestroy() {
        viewBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        viewBinding.webView.onPause()
        // pauseTimers is process-wide, so JavaScript timers stop for every WebView until
        // resumeTimers is called.
        viewBinding.webView.pauseTimers()
        super.onPause()
    }

    /**
     * Resumes the WebView and its timers, then registers again the handler bound in initEvent if
     * it is not registered.
     */
    override fun onResumeSafelyAfterAppFinishInit(isFirst: Boolean) {
        viewBinding.webView.onResume()
        viewBinding.webView.resumeTimers()
        mSimpleEventHandler?.tryToRegisterIfNot()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same "url" key that onViewCreatedSafelyAfterAppFinishInit reads back.
        outState.putString("url", mWebUrl)
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val TAG = "Web2FragmentTranslucent"
    }
}
