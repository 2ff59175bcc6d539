package webcache

import android.app.Application

/**
 * Pool of WebViews for the web screens. init() runs on a worker thread at start, where no WebView
 * may be made, so it only records the application the pooled WebViews will be made with.
 */
object WebViewPool {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
