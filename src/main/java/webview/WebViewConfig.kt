package webview

import android.app.Application
import android.os.Build

/**
 * Process-wide WebView settings. dataDirectorySuffix keeps each process's WebView data apart
 * (Android P+ refuses two processes sharing one data folder): the process name.
 */
class WebViewConfig {
    companion object {
        val instance by lazy { WebViewConfig() }
    }

    val dataDirectorySuffix: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else "main"
}
