/*
 * Hands WebView downloads to the system DownloadManager. Each request carries the page's cookies
 * and user agent and takes a file name guessed from the URL, content disposition and MIME type.
 * The file goes to the public Downloads folder, with a notification that stays visible after
 * completion.
 */
package app.web

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.obvovik.app.feature.web.activity.WebActivity
import com.obvovik.heyo.R

class WebDownloadListener(
    private val activity: WebActivity
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        val context: Context = activity
        // Forwarding the WebView's cookies lets the download reach files that need the same web
        // session.
        val cookies = CookieManager.getInstance().getCookie(url)
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            setMimeType(mimetype)
            addRequestHeader("cookie", cookies)
            addRequestHeader("User-Agent", userAgent)
            setDescription(context.getString(R.string.webview_download_file_title))
            setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            )
        }
        // as? yields null when the service is not a DownloadManager, and then the request is
        // dropped without notice.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        downloadManager?.enqueue(request)
    }

}
