package app.webview

import android.content.Context
import com.obvovik.cachewebviewlib.jsbridge.XYWebView

/**
 * Builds the app's bridge web views for the web pages and web dialogs.
 */
object WebViewCreator {
    @JvmStatic
    fun create(context: Context): XYWebView = XYWebView(context)
}
