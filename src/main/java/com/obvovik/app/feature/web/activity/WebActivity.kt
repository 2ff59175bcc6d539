package com.obvovik.app.feature.web.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.web.WebDownloadListener

/**
 * The plain web page: http/https deep links that need no login (RouteTable.RouteRule.WEB,
 * DeepLinkRouter's needLogin=false branch) open here with the link in the "url" extra
 * (DeepLinkEntry.UrlParamsParser). Downloads go through WebDownloadListener; filePathCallback is
 * the pending file chooser callback WebActivityChromeClient keeps here; once the storage permission
 * is granted the client calls startChooseImage and the picked image answers it.
 */
class WebActivity : AppCompatActivity() {

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        view.webChromeClient = WebActivityChromeClient(this)
        view.setDownloadListener(WebDownloadListener(this))
        setContentView(view)
        webView = view
        view.loadUrl(url)
    }

    /** Opens the system picker for an image; the result goes to filePathCallback. */
    fun startChooseImage() {
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        startActivityForResult(Intent.createChooser(contentSelectionIntent, null), INPUT_FILE_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INPUT_FILE_REQUEST_CODE) {
            val uri = if (resultCode == RESULT_OK) data?.data else null
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            filePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val view = webView
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    companion object {
        private const val INPUT_FILE_REQUEST_CODE = 1
    }
}
