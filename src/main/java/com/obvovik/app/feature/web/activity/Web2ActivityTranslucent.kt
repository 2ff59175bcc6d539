/*
 * Shows a translucent, full-screen web page whose address comes from the launching intent's "url"
 * extra, and does its setup only after the app has finished its own init. Setup creates the web
 * view, then initBaseSupport syncs login cookies for the page host, installs the chrome and page
 * clients, and loads the URL with shared request headers. When the page asks for a file, the
 * chrome client stores its callback and requests storage permissions. Once they are granted, a
 * chooser offers the gallery and, if a camera app exists, a photo capture into a prepared file.
 * onActivityResult turns the picked or captured image into a Uri for the stored callback, and
 * lifecycle events are passed to the page by calling its onPause, onResume, onStop and onDestroy
 * script functions.
 */
package com.obvovik.app.feature.web.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.obvovik.app.base.BaseLoadingActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.app.feature.web.AmoJSImpl
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.cachewebviewlib.jsbridge.XYWebView
import com.obvovik.config.AppConfig
import app.net.ssl.HeaderProvider
import app.webview.WebViewCreator
import app.util2.ViewUtils
import app.support.UserSession
import app.config2.ApiUrls
import app.engine.ToastHelper
import app.ui.binding.Web2TranslucentBinding
import java.io.File

@Keep
class Web2ActivityTranslucent : BaseLoadingActivity() {

    companion object {
        private const val TAG = "Web2Activity"
        /**
         * onActivityResult handles a result only when it carries this request code.
         */
        private const val INPUT_FILE_REQUEST_CODE = 1
    }

    private val mRequestTag = Any()
    /**
     * Stays null if the activity finishes early for a missing URL, which is why the lifecycle
     * methods use safe calls on it.
     */
    private var mWebView: XYWebView? = null
    /**
     * Used both as the address to load and as the URL every cookie is set on in syncCookie.
     */
    private var mWebUrl: String? = null
    /**
     * Lazy, so the layout is inflated on first use in onCreateSafelyAfterAppFinishInit, where its
     * root becomes the content view.
     */
    private val viewBinding: Web2TranslucentBinding by lazy {
        Web2TranslucentBinding.inflate(layoutInflater)
    }
    /**
     * Path the camera was told to write to. onActivityResult falls back to it when the result
     * intent has no data Uri.
     */
    private var mCameraPhotoPath: String? = null

    /**
     * On success it gets only the first Uri of the results, and it is set to null after any
     * delivery.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Pending callback from onShowFileChooser. It must get exactly one answer, a Uri array or
     * null, and is then set to null so a later result is not delivered twice.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mSimpleEventHandler: SimpleEventHandler? = null

    /**
     * All real setup is in onCreateSafelyAfterAppFinishInit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun createImageFile(): File {
        // Create an image file name in the app's own pictures folder, which the camera app may write
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Only builds the path, named from the current time in milliseconds; the camera app
        // creates the file. Two calls in the same millisecond would give the same name.
        return File(storageDir.toString() + File.separator + System.currentTimeMillis() + ".jpg")
    }

    /**
     * 获取通用header信息
     */
    private val commonHeader: Map<String, String>
        get() {
            // Builds a fresh map on every read, copying each header as a string.
            val map = HashMap<String, String>()
            val headers = HeaderProvider.getInstance().headers
            // Pairs each key with its value; keys whose value is null are left out.
            for ((key, value) in headers.keys().asSequence().map { it to headers.get(it) }) {
                value?.let { map[key] = value.toString() }
            }
            // Set after the copy, so it replaces a provider entry only if the key matches exactly,
            // case included.
            map["cache-control"] = "max-age=0"
            return map
        }

    /**
     * Answering with null tells the page the choice was cancelled and releases its pending file
     * input.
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
     * results must be non-empty because the single-Uri callback reads index 0. onActivityResult
     * always passes a one-element array.
     */
    private fun handleInputFileSuccess(results: Array<Uri>) {
        if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(results[0])
            mUploadMessage = null
        }
        if (mFilePathCallback != null) {
            mFilePathCallback!!.onReceiveValue(results)
            mFilePathCallback = null
        }
    }

    /**
     * Cookies are synced before the load so the first request carries them, and the clients are
     * installed before the load so they see its events.
     */
    private fun initBaseSupport() {
        syncCookie()
        initWebChrome()
        val webUrl = mWebUrl
        val webView = mWebView
        if (webUrl != null && webView != null) {
            val headers = commonHeader
            // JSHookAop.loadUrl is given the same view, URL and headers just before the actual
            // load below.
            JSHookAop.loadUrl(webView, webUrl, headers)
            webView.loadUrl(webUrl, headers)
        }
    }

    private fun initEvent() {
    }

    private fun initView() {
        mWebView = WebViewCreator.create(this)
        val parent: ViewGroup = findViewById(android.R.id.content)
        // -1 is MATCH_PARENT for both width and height, so the page covers the whole content area.
        parent.addView(mWebView, -1, -1)
        // Transparent, so the translucent activity shows what lies beneath wherever the page draws
        // nothing.
        mWebView?.setBackgroundColor(Color.TRANSPARENT)
        mWebView?.addJavascriptObject(AmoJSImpl(), null)
    }

    private fun initWebChrome() {
        this.mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // An earlier request that was never answered gets null before being replaced, so
                // it is not left pending.
                mFilePathCallback?.onReceiveValue(null)
                mFilePathCallback = filePathCallback
                permissions()
                // Returning true tells WebView the result will come later through the callback.
                return true
            }
        }
        this.mWebView?.setWebViewClient(object : WebViewClient() {
            // Set in onPageStarted. The logged figures are milliseconds since the last page start.
            var startTime: Long = 0
            override fun onPageCommitVisible(view: WebView, url: String?) {
                super.onPageCommitVisible(view, url)
                AppLog.i(
                    TAG,
                    "onPageCommitVisible:" + (System.currentTimeMillis() - startTime) + "," + url
                )
            }

            override fun onPageFinished(view: WebView, url: String?) {
                AppLog.i(
                    TAG,
                    "onPageFinished:" + (System.currentTimeMillis() - startTime) + "," + url
                )
                ViewUtils.hide(viewBinding.progressBar)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                startTime = System.currentTimeMillis()
            }

            override fun onLoadResource(view: WebView, url: String?) {
                super.onLoadResource(view, url)
            }

        })
    }

    fun startChooseImage() {
        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The capture intent is kept only when some app can handle it; otherwise the chooser
        // offers only content selection.
        if (takePictureIntent!!.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile = createImageFile()
            // The camera app gets the file through the app's FileProvider
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, "$packageName.provider", photoFile)
            )
            // Lets the camera app write through the content Uri the FileProvider handed out.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            mCameraPhotoPath = photoFile.absolutePath
        } else {
            takePictureIntent = null
        }
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        // Initial intents appear in the chooser next to the gallery target.
        val intentArray: Array<Intent> = if (takePictureIntent != null) {
            arrayOf(takePictureIntent)
        } else {
            arrayOf()
        }
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择图片")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE)
    }

    /**
     * sync cookie
     */
    private fun syncCookie() {
        // Any exception is caught and printed, so the page still loads, just without these
        // cookies.
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Existing cookies are cleared first, so no earlier session remains when the token is
            // missing.
            cookieManager.removeAllCookie()
            val tokenInfo = UserSession.instance.tokenInfo
            if (tokenInfo != null && tokenInfo.cookie != null) {
                // The page host is checked against each cookie-domain key. mWebUrl is non-empty
                // here because onCreateSafelyAfterAppFinishInit finishes otherwise.
                val webHost = Uri.parse(mWebUrl).host
                // Each matching key sets the same five cookies on mWebUrl again, so several
                // matches only repeat the writes.
                val iterator = tokenInfo.cookieDomains.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (!isHostInDomain(webHost, key.toString())) {
                        continue
                    }
                    var cookieString: String
                    cookieString = "App-Token=" + tokenInfo.accessToken + ";"
                    cookieManager.setCookie(mWebUrl, cookieString)
                    cookieString = "App-Key=" + AppConfig.appKey() + ";"
                    cookieManager.setCookie(mWebUrl, cookieString)
                    cookieString = "App-Host=" + ApiUrls.host + ";"
                    cookieManager.setCookie(mWebUrl, cookieString)
                    cookieManager.setCookie(mWebUrl, "App-Version=2.36.0")
                    cookieManager.setCookie(mWebUrl, "Yanhong-Channel=heyo")
                }
            }
            // Also lets content from other domains inside the page use cookies.
            cookieManager.setAcceptThirdPartyCookies(mWebView, true)
            // Writes the cookies to storage.
            cookieManager.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isHostInDomain(host: String?, domain: String): Boolean {
        if (host.isNullOrEmpty()) return false
        // Example: host "m.example.com" with domain " .example.com" trims to "example.com" and
        // matches by suffix ".example.com". Host "badexample.com" fails, because the suffix needs
        // a dot boundary.
        val d = domain.trim().trimStart('.')
        if (d.isEmpty()) return false
        return host.equals(d, ignoreCase = true) || host.endsWith(".$d", ignoreCase = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == INPUT_FILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (mUploadMessage == null || mFilePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent)
                }
                var results: Array<Uri>? = null
                // A gallery pick returns a data Uri. A camera capture with EXTRA_OUTPUT leaves it
                // null, so the prepared file is tried instead.
                var result: Uri? =
                    intent?.data
                if (result == null) {
                    try {
                        // If no capture was offered, mCameraPhotoPath is null, File throws, and
                        // the catch leads to the failure path.
                        val file = File(
                            mCameraPhotoPath
                        )
                        if (file.exists()) {
                            result = Uri.fromFile(file)
                            // Asks the media scanner to index the new photo.
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    result
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (result != null) {
                    results = arrayOf(result)
                }
                if (results != null) {
                    handleInputFileSuccess(results)
                } else {
                    handleInputFileFailed()
                }
            } else {
                // A cancelled or failed chooser answers the page with null.
                handleInputFileFailed()
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

        setContentView(viewBinding.rootLayout)
        setLightStatusBar()

        // If the URL is missing or empty, the activity finishes before any web view exists.
        this.mWebUrl = intent.getStringExtra("url")
        if (TextUtils.isEmpty(this.mWebUrl)) {
            finish()
            return
        }
        AppLog.logInfo(TAG, "web url :" + this.mWebUrl)
        initView()
        initEvent()
        initBaseSupport()
    }

    override fun onDestroy() {
        // The page's onDestroy script is requested before the view is destroyed.
        mWebView?.evaluateJavascript("javascript:onDestroy()", null)
        mWebView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        mWebView?.onPause()
        // pauseTimers pauses JavaScript timers for all web views in the process, and
        // onResumeSafelyAfterAppFinishInit resumes them.
        mWebView?.pauseTimers()
        mWebView?.evaluateJavascript("javascript:onPause()", null)
        super.onPause()
    }

    override fun onResumeSafelyAfterAppFinishInit(hasNoError: Boolean) {
        mWebView?.onResume()
        mWebView?.resumeTimers()
        mWebView?.evaluateJavascript("javascript:onResume()", null)
        mSimpleEventHandler?.tryToRegisterIfNot()
    }

    override fun onStop() {
        super.onStop()
        mWebView?.evaluateJavascript("javascript:onStop()", null)
    }

    private fun permissions() {
        // The permission request runs once the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            PermissionKt.Task(this@Web2ActivityTranslucent, Permission.defaultMemory).apply {
                addPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Only after the grant is the chooser opened, and its result reaches
                // onActivityResult.
                onGranted {
                    startChooseImage()
                }
                // A denial shows a toast asking the user to enable the permission in settings and
                // answers the page with null.
                onDenied {
                    ToastHelper.getInstance()
                        .show("请在 设置-应用管理 中开启此应用的授权", true)
                    handleInputFileFailed()
                }
                // Handled the same as a denial, so the page's callback is still answered.
                onHoldDoNotAskAgain {
                    ToastHelper.getInstance()
                        .show("请在 设置-应用管理 中开启此应用的授权", true)
                    handleInputFileFailed()
                }
            }.request()
        }
    }
}
