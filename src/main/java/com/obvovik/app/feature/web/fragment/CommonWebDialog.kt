/*
 * Shows a web page inside a full-screen, dim-styled dialog fragment whose transparent background
 * dismisses it on click. showDialog puts the URL into the arguments. Once the app has finished
 * initialising, the view-created hook builds the WebView from the engine's current activity and
 * attaches the JS bridge. loadPageWithCookies then seeds the cookie store with session and app
 * cookies and loads the URL with extra headers. Pause and resume are forwarded to the WebView, and
 * both dismissal and destruction destroy it.
 */
package com.obvovik.app.feature.web.fragment

import account.AccountState
import app.net.ssl.HeaderProvider
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.FrameLayout
import app.ui.binding.CommonWebDialogBinding
import app.click.setClickAction
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.web.AmoFragmentJSImpl
import com.obvovik.base.event.AppEventBus
import com.obvovik.cachewebviewlib.jsbridge.XYWebView
import com.obvovik.config.AppConfig
import com.obvovik.heyo.R
import devprefs.DevPreferences as DevModeStore
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.engine.AppResources
import app.engine.ToastHelper
import app.locale.simCountry
import util.LogBuilder
import app.support.UserSession
import app.pay2.PayEventHandler
import app.webview.WebViewCreator
import java.net.URLEncoder
import java.util.Locale

class CommonWebDialog : AppDialogFragment() {
    /**
     * Stays null until onViewCreatedSafelyAfterAppFinishInit finds a current activity, which is
     * why the lifecycle methods below use safe calls.
     */
    var webView: XYWebView? = null
    var url: String? = null
    val lock = Any()
    /**
     * Lazy, so the binding is inflated the first time onCreateView asks for it. The same instance
     * is reused later when the WebView is added to contentLayout.
     */
    private val viewBinding: CommonWebDialogBinding by lazy {
        CommonWebDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).also {
            it.setBackgroundColor(Color.TRANSPARENT)
            // 点击背景的处理
            setClickAction(it) {
                dismiss()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.rootLayout
    }


    override fun onDestroy() {
        // The WebView is destroyed here and again in onDismiss, so it is torn down whichever of
        // the two paths runs.
        webView?.destroy()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        webView?.destroy()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        webView?.onPause()
        // pauseTimers acts on the JavaScript timers of every WebView in the process, not only this
        // one. resumeTimers in the resume hook undoes it.
        webView?.pauseTimers()
        super.onPause()
    }

    override fun onResumeSafelyAfterAppFinishInit(isColdStart: Boolean) {
        webView?.onResume()
        webView?.resumeTimers()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        try {
            // The WebView is built only when AppEngine has a current activity. Otherwise webView
            // stays null and the safe calls below do nothing, although cookies are still written
            // if a URL is present.
            AppEngine.getInstance().activity?.run {
                webView = WebViewCreator.create(this)
                viewBinding.contentLayout.addView(
                    webView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            webView?.setBackgroundColor(
                AppResources.getColor(
                    R.color.colorTransparent
                )
            )
            webView?.addJavascriptObject(AmoFragmentJSImpl(this@CommonWebDialog), null)
            // The URL comes from the arguments set by showDialog. Without it, no page loads, but
            // the pay event handler is still bound.
            url = arguments?.getString("url")
            url?.let {
                loadPageWithCookies(it)
            }
            AppEventBus.bindContainerAndHandler(
                this,
                PayEventHandler(this@CommonWebDialog)
            )
        } catch (e: Exception) {
            // Any exception during setup is logged and shown as a toast rather than crashing the
            // app. Every step after the one that failed is skipped.
            AppLog.warn(
                "webView",
                "CommonWebDialog",
                LogBuilder.concat("initWebView error: errorMessage:", e.message)
            )
            ToastHelper.getInstance().show("CommonWebDialog" + e.message, true)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadPageWithCookies(pageUrl: String) {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Every existing cookie is cleared first, so the page sees only the cookies written
            // below.
            cookieManager.removeAllCookie()
            // Session cookies are written only when the token info carries a cookie. Each key of
            // cookieDomains is a domain, and each domain receives the same set of cookies.
            UserSession.instance.tokenInfo?.takeIf { cookieInfo ->
                cookieInfo.cookie != null
            }?.let { cookieInfo ->
                val iterator: Iterator<String> = cookieInfo.cookieDomains.keys()
                while (iterator.hasNext()) {
                    val domain = iterator.next()
                    cookieManager.setCookie(
                        domain,
                        AppConfig.envCpToken() + "=" + cookieInfo.accessToken + ";"
                    )
                    cookieManager.setCookie(domain, "App-Key=" + AppConfig.appKey() + ";")
                    cookieManager.setCookie(domain, "App-Host=" + AppConfig.host() + ";")
                    var local: Locale = Locale.getDefault()
                    var country = simCountry
                    // In debug builds with the location switch on, the configured country replaces
                    // the SIM country and is upper-cased, so a stored "jp" is sent as "JP". Only
                    // local.language reaches a cookie, and the language is left unchanged.
                    if (AccountState.isDebugBuild() && DevelopHelper.getDevelopConfig()
                            .getBoolean("KEY_SWITCH_LOCATION", false)
                    ) {
                        val loc = DevelopHelper.getString2("KEY_LOCATION_COUNTY")?.uppercase(Locale.getDefault())
                        country = loc.toString()
                        local = Locale(Locale.getDefault().language,loc.toString())
                    }
                    cookieManager.setCookie(
                        domain,
                        "App-Version=2.36.0"
                    )
                    cookieManager.setCookie(
                        domain,
                        "User-language=" + local.language
                    )
                    cookieManager.setCookie(
                        domain,
                        "User-country=" + country
                    )
                    cookieManager.setCookie(domain, "Yanhong-Channel=heyo")
                    // The optional dev-mode value is URL-encoded, so characters such as ';' or '='
                    // cannot break the cookie. An unset preference yields an empty ali-env-mark.
                    cookieManager.setCookie(
                        domain,
                        "ali-env-mark=" + URLEncoder.encode(
                            DevModeStore.getPreferences().getString(
                                "key_dev_mode_optional_header",
                                ""
                            )
                        )
                    )
                }
            }
            // flush writes the cookie store to persistent storage so the cookies are in place
            // before the page request goes out.
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            cookieManager.flush()
        } catch (e: Exception) {
            // Cookie errors are only printed, and the page still loads below.
            e.printStackTrace()
        }
        webView?.also {
            // Every header from HeaderProvider is copied as a string. Then cache-control max-age=0
            // is added, asking caches to revalidate the page rather than serve a stored copy.
            val extraHeader = HashMap<String, String>()
            val params = HeaderProvider.getInstance().headers
            params.keys().forEach { k ->
                params.get(k)?.run {
                    extraHeader[k] = this.toString()
                }
            }
            extraHeader["cache-control"] = "max-age=0"
            JSHookAop.loadUrl(it, pageUrl, extraHeader)
            it.loadUrl(pageUrl,extraHeader)
        }
    }

    companion object {
        /** Shows url in a dialog over context's activity (a FragmentActivity); the title is not shown by this dialog, tag names the fragment. */
        @JvmStatic
        fun showDialog(context: Context, url: String, title: String?, tag: String?) {
            // Returns without showing anything when the context is not a FragmentActivity.
            val activity = context as? FragmentActivity ?: return
            CommonWebDialog().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }.show(activity.supportFragmentManager, tag ?: "CommonWebDialog")
        }
    }
}
