package app.download

import java.io.File

/**
 * Hears one file download: onStart when it begins, then onDownload(url, file) with the saved file,
 * or onError(message). Implemented by app.media.callback.DownloadPathListener;
 * download.DownloadListener (onDownloadResult/onFinish) is the DownloadTask's own listener.
 */
interface DownloadListener {
    fun onError(msg: String?)

    fun onStart()

    fun onDownload(url: String?, file: File?)
}
