/*
 * Shows a full-screen WebView for the URL given in the intent's "url" extra, and finishes at once
 * if that extra is empty. On creation it builds the WebView and registers a JavaScript bridge
 * object and an event handler. It then writes session cookies for matching cookie domains,
 * installs chrome and view clients, and loads the page with common request headers. Each lifecycle
 * step is passed both to the WebView and to a JavaScript function of the same name in the page. A
 * file input on the page goes through a storage permission request, then a gallery/camera chooser,
 * then onActivityResult, which answers the stored callback and clears it.
 */
package com.obvovik.app.feature.web.activity

import android.Manifest
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import account.AccountState
import devprefs.DevPreferences as DevPrefs
import app.locale.simCountry
import app.support.UserSession
import webcache.WebViewCacheInterceptorInst
import app.webview.WebViewCreator
import com.android.billingclient.api.AnalyticsLogger
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.pay.PreparePayEvent
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.app.feature.web.AmoJSImpl
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.cachewebviewlib.jsbridge.XYWebView
import com.obvovik.config.AppConfig
import com.obvovik.heyo.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.net.ssl.HeaderProvider
import java.io.File
import java.net.URLEncoder
import java.util.Locale

@Keep
class Web2Activity : AppCompatToolbarActivity() {
    /**
     * Created in initView, so it stays null when the activity finishes early on an empty URL; the
     * lifecycle methods use safe calls for that case.
     */
    private var mWebView: XYWebView? = null
    private var mWebUrl: String? = null
    private var mSimpleEventHandler: SimpleEventHandler? = null
    /**
     * A fresh identity object for each activity instance; the PreparePayEvent handler ignores
     * events that carry any other tag.
     */
    private var mRequestTag = Any()

    //文件选择
    private var mUploadMessage: ValueCallback<Uri?>? = null
    /**
     * Absolute path of the file the camera app is asked to write to; onActivityResult reads it
     * when the result carries no Uri.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * Pending callback from the page's file input, held until handleInputFileSuccess or
     * handleInputFileFailed answers it and sets it back to null.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The URL is checked before any view setup, so no WebView is built for an empty URL;
     * initBaseSupport runs last because it needs the WebView that initView creates.
     */
    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setContentView(R.layout.activity_web2)
        setLightStatusBar()
        mWebUrl = intent.getStringExtra("url")
        if (TextUtils.isEmpty(mWebUrl)) {
            finish()
            return
        }
        AnalyticsLogger.logI(TAG, "web url :$mWebUrl")
        initView()
        initEvent()
        initBaseSupport()
    }

    /**
     * resumeTimers undoes pauseTimers from onPause, which pauses timers for every WebView in the
     * process; the event handler is registered again if it has dropped its registration.
     */
    override fun onResumeSafelyAfterAppFinishInit(onlyResumed: Boolean) {
        mWebView?.onResume()
        mWebView?.resumeTimers()
        mWebView?.evaluateJavascript("javascript:onResume()", null)
        if (mSimpleEventHandler != null) {
            mSimpleEventHandler?.tryToRegisterIfNot()
        }
    }

    /**
     * The WebView and its timers are paused before the page's onPause() script is queued.
     */
    override fun onPause() {
        mWebView?.onPause()
        mWebView?.pauseTimers()
        mWebView?.evaluateJavascript("javascript:onPause()", null)
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        mWebView?.evaluateJavascript("javascript:onStop()", null)
    }

    /**
     * The page is told first, because the WebView cannot be used once destroy has run.
     */
    override fun onDestroy() {
        mWebView?.evaluateJavascript("javascript:onDestroy()", null)
        mWebView?.destroy()
        super.onDestroy()
    }

    private fun initView() {
        mWebView = WebViewCreator.create(this)
        val container = findViewById<ViewGroup>(android.R.id.content)
        // -1 is MATCH_PARENT for both width and height, so the WebView covers the whole content
        // area on top of the inflated layout.
        container.addView(mWebView, -1, -1)
        mWebView?.addJavascriptObject(AmoJSImpl(), null)
    }

    private fun initEvent() {
        // The handler is bound to this activity as its container; mSimpleEventHandler keeps it so
        // that onResume can register it again.
        mSimpleEventHandler = AppEventBus.bindContainerAndHandler(this, object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: PreparePayEvent) {
                if (event.isNotFromThisRequestTag(mRequestTag)) {
                    return
                }
            }
        })
    }

    /**
     * With a gallery pick, the chosen Uri comes in data. With a camera shot, data has no Uri, so
     * the saved photo file is used instead. Any other outcome ends in handleInputFileFailed, so
     * the page's callback is always released.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INPUT_FILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (mUploadMessage == null || mFilePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, data)
                }
                var uri = data?.data
                if (uri == null) {
                    //没有返回Uri时，从拍照保存的文件中取图片
                    try {
                        // With no recorded photo path, File(null) throws; the catch leaves uri
                        // null, which leads to the failure branch.
                        val file = File(mCameraPhotoPath)
                        if (file.exists()) {
                            val contentUri = Uri.fromFile(file)
                            val mediaScanIntent =
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri)
                            // Asks the media scanner to index the new photo so it shows up in the
                            // gallery.
                            sendBroadcast(mediaScanIntent) //扫面生成的图片
                            uri = contentUri
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (uri == null) {
                    handleInputFileFailed()
                } else {
                    handleInputFileSuccess(u = arrayOf<Uri>(uri))
                }
            } else {
                handleInputFileFailed()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Cookies are written and the clients installed before loadUrl, so the first request already
     * carries the cookies and is seen by the interceptors.
     */
    private fun initBaseSupport() {
        syncCookie()
        initWebChrome()
        if (mWebUrl != null && mWebView != null) {
            val header = commonHeader
            JSHookAop.loadUrl(mWebView, mWebUrl!!, header as Map<String, String>?)
            mWebView!!.loadUrl(mWebUrl!!, header)
        }
    }

    /**
     * Copies every non-null header value from HeaderProvider as a string, then sets cache-control
     * last so it overrides any header of that name. Example: {a: 1, b: null} gives {a: "1",
     * cache-control: "max-age=0"}.
     */
    private val commonHeader: Map<String, String>
        get() {
            val overSeaHeader = HeaderProvider.getInstance().headers!!
            val commonHeader: MutableMap<String, String> =
                HashMap()
            for ((key, value) in overSeaHeader.keys().asSequence().map { it to overSeaHeader.get(it) }) {
                if (value != null) {
                    commonHeader[key!!] = value.toString()
                }
            }
            commonHeader["cache-control"] = "max-age=0"
            return commonHeader
        }

    /**
     * Any exception is printed and swallowed, so the page still loads, possibly without these
     * cookies.
     */
    private fun syncCookie() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Clears every cookie first so none from an earlier session stay.
            cookieManager.removeAllCookie()
            val token = UserSession.getInstance().tokenInfo
            if (token != null && token.cookie != null) {
                val pageHost = Uri.parse(mWebUrl).host
                // Each cookie domain that covers the page host writes the same set of cookies to
                // mWebUrl; a domain that does not match adds nothing.
                val iterator = token.cookieDomains.keys()
                while (iterator.hasNext()) {
                    val host = iterator.next()
                    if (!isHostInCookieDomain(pageHost, host)) {
                        continue
                    }
                    var cookie = (AppConfig.envCpToken() + "=" + token.accessToken).toString() + ";"
                    cookieManager.setCookie(mWebUrl, cookie)
                    cookie = "App-Key=" + AppConfig.appKey() + ";"
                    cookieManager.setCookie(mWebUrl, cookie)
                    cookie = "App-Host=" + AppConfig.host() + ";"
                    cookieManager.setCookie(mWebUrl, cookie)
                    var systemLocale = Locale.getDefault()
                    var sim_country = simCountry

                    //环境调试位置
                    if (AccountState.isDebugBuild() && DevelopHelper.getDevelopConfig()
                            .getBoolean("KEY_SWITCH_LOCATION", false)
                    ) {
                        // Only on debug builds with the location switch on. If no country is
                        // stored, country is null and toString() gives the text "null".
                        val county = DevelopHelper.getString2("KEY_LOCATION_COUNTY")
                        val country = county?.uppercase(Locale.getDefault())

                        // Keeps the default language and replaces only the country.
                        systemLocale = Locale(Locale.getDefault().language, country.toString())
                        sim_country = country.toString()
                    }
                    cookieManager.setCookie(mWebUrl, "App-Version=2.36.0")
                    cookieManager.setCookie(
                        mWebUrl,
                        "User-language=" + systemLocale.language
                    )
                    cookieManager.setCookie(mWebUrl, "User-country=$sim_country")
                    cookieManager.setCookie(
                        mWebUrl, "Yanhong-Channel=heyo"
                    )
                    cookieManager.setCookie(
                        mWebUrl,
                        "ali-env-mark=" + URLEncoder.encode(
                            DevPrefs.getPreferences().getString(
                                "key_dev_mode_optional_header", ""
                            )
                        )
                    )
                }
            }
            // flush writes the new cookies to persistent storage.
            cookieManager.setAcceptThirdPartyCookies(mWebView, true)
            cookieManager.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches when the page host equals the domain or is a dot-separated subdomain of it, ignoring
     * case and a leading dot. ".example.com" matches "m.example.com", but "example.com" does not
     * match "badexample.com". A value with a scheme is first reduced to its host. Null or empty
     * input gives false.
     */
    private fun isHostInCookieDomain(pageHost: String?, domain: String?): Boolean {
        if (pageHost.isNullOrEmpty() || domain.isNullOrEmpty()) return false
        val raw = if (domain.contains("://")) Uri.parse(domain).host ?: "" else domain
        val d = raw.trim().removePrefix(".").lowercase(Locale.ROOT)
        if (d.isEmpty()) return false
        val h = pageHost.lowercase(Locale.ROOT)
        return h == d || h.endsWith(".$d")
    }

    private fun initWebChrome() {
        mWebView?.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // An earlier chooser that is still pending is answered with null before it is
                // replaced; returning true tells the WebView that this activity handles the
                // chooser.
                mFilePathCallback?.onReceiveValue(null)

                mFilePathCallback = filePathCallback
                permissions()
                return true
            }
        })
        mWebView?.setWebViewClient(object : WebViewClient() {
            // Shared by every page load in this WebView; reset in onPageStarted, so the logged
            // durations are milliseconds since the most recent start.
            var startTime: Long = 0
            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                startTime = System.currentTimeMillis()
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                AnalyticsLogger.logD(
                    TAG,
                    "onPageCommitVisible:" + (System.currentTimeMillis() - startTime) + "," + url
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                AnalyticsLogger.logD(TAG, "onPageFinished:" + (System.currentTimeMillis() - startTime) + "," + url)
            }

            // Both overloads delegate to the cache interceptor; when it returns null, the WebView
            // loads the resource from the network as usual.
            @TargetApi(21)
            override fun shouldInterceptRequest(
                webView: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val response: WebResourceResponse? = WebViewCacheInterceptorInst.getInstance().shouldInterceptRequest(
                    request
                )
                return response
            }

            // URL-only form that older WebView versions call.
            override fun shouldInterceptRequest(webView: WebView, url: String): WebResourceResponse? {
                val response: WebResourceResponse? = WebViewCacheInterceptorInst.getInstance().interceptRequest(
                    url
                )
                return response
            }
        })
    }

    /**
     * Runs in lifecycleScope, so the request is dropped when the activity is destroyed. Denial and
     * "don't ask again" both answer the page with null so its file input is not left waiting.
     */
    private fun permissions() {
        lifecycleScope.launch {
            PermissionKt.Task(this@Web2Activity, Permission.defaultMemory).apply {
                addPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                onGranted {
                    startChooseImage()
                }
                onDenied { Web2ActivityPermissionsClosure1x2(); handleInputFileFailed() }
                onHoldDoNotAskAgain { Web2ActivityPermissionsClosure1x3(it); handleInputFileFailed() }
            }.request()
        }
    }

    /**
     * A camera option is offered only if some app handles ACTION_IMAGE_CAPTURE. It is given write
     * access to a FileProvider Uri under the authority "<packageName>.provider". The gallery
     * picker is the main intent of the chooser, and the camera is an extra initial option. The
     * result comes back in onActivityResult under INPUT_FILE_REQUEST_CODE.
     */
    internal fun startChooseImage() {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //判断是否有相机
        if (takePictureIntent!!.resolveActivity(packageManager) != null) {
            val photoFile = createImageFile()
            // The camera app gets the file through the app's FileProvider
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
            )
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            mCameraPhotoPath = photoFile.absolutePath
        } else {
            takePictureIntent = null
        }
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        val intentArray: Array<Intent?>
        // An empty array when no camera app exists, so the chooser lists only gallery sources.
        intentArray = takePictureIntent?.let { arrayOf(it) } ?: arrayOf()
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择图片")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
    }

    /**
     * Builds a name such as "<current millis>.jpg" in the app's external Pictures directory; the
     * file itself is not created here, since the camera app writes it.
     */
    private fun createImageFile(): File {
        val path =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator + System.currentTimeMillis() + ".jpg"
        return File(path)
    }

    /**
     * Each pending callback gets null and is then cleared, so a later chooser starts fresh.
     */
    private fun handleInputFileFailed() {
        if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(null)
            mUploadMessage = null
        }
        if (mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    /**
     * The single-Uri callback receives only the first element of the array.
     */
    private fun handleInputFileSuccess(u: Array<Uri>) {
        if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(u[0])
            mUploadMessage = null
        }
        if (mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(u)
            mFilePathCallback = null
        }
    }

    companion object {
        private const val TAG = "Web2Activity"
        /**
         * Matched in onActivityResult to pick out the chooser's result.
         */
        private const val INPUT_FILE_REQUEST_CODE = 1
    }
}
