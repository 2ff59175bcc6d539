/*
 * Turns download events into calls on a two-value consumer: an error passes the message and null,
 * and a finished download passes the url and the file's absolute path. Start is ignored, and a
 * null consumer makes every event a no-op.
 */
package app.media.callback

import app.download.DownloadListener
import network.callback.KeyValueConsumer
import java.io.File

class DownloadPathListener(private val callback: KeyValueConsumer?) : DownloadListener {

    override fun onError(msg: String?) {
        if (callback != null) {
            callback.accept(msg, null)
        }
    }
    override fun onStart() {}
    override fun onDownload(url: String?, file: File?) {
        if (callback != null) {
            callback.accept(url, if (file != null) file.absolutePath else null)
        }
    }
}
