package app.webview

import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import app.engine.AppResources
import app.net.ssl.NetworkClients
import okhttp3.Request
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * The web pages' resource cache: static files (scripts, styles, images, fonts) requested by a
 * page are kept in cacheDir/web_cache and served from there on later loads; everything else is
 * left to the WebView (null).
 */
class AppMessage private constructor() {

    private val cacheDir: File by lazy {
        File(AppResources.getAppContext().cacheDir, "web_cache").apply { mkdirs() }
    }

    fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
        if (request.method != "GET") return null
        return interceptRequest(request.url.toString())
    }

    fun interceptRequest(url: String): WebResourceResponse? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)?.lowercase() ?: return null
        if (extension !in CACHEABLE) return null
        val scheme = Uri.parse(url).scheme
        if (scheme != "http" && scheme != "https") return null
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return null
        return try {
            val file = File(cacheDir, md5(url))
            if (!file.exists()) {
                NetworkClients.defaultClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) return null
                    val tmp = File(cacheDir, file.name + ".tmp")
                    tmp.outputStream().use { out -> body.byteStream().copyTo(out) }
                    tmp.renameTo(file)
                }
            }
            WebResourceResponse(mimeType, "utf-8", FileInputStream(file))
        } catch (e: Exception) {
            null
        }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        private val CACHEABLE = setOf("js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "woff", "woff2", "ttf")
        private val instance = AppMessage()

        @JvmStatic
        fun getInstance(): AppMessage = instance
    }
}
