/*
 * Turns a download result into a single, emitting the file at path on success or else a logged
 * error that names the url and the code.
 */
package app.adapter

import com.android.billingclient.api.AppLog
import com.obvovik.app.data.AnimRemoteData
import download.DownloadListener
import io.reactivex.SingleEmitter
import java.io.File

class AnimDownloadCallback(
  private val url: String, private val path: String, private val callback: SingleEmitter<File>
) : DownloadListener {

  override fun onDownloadResult(errorCode: Int) {
    val file = File(path)
    when {
      // Only code 1 together with a file that isValidFile accepts counts as success.
      errorCode == 1 && AnimRemoteData.isValidFile(
        file
      ) -> {
        callback.onSuccess(file)
      }
      else -> {
        val error = "downloadAnimConfig task failed: url = $url error = $errorCode"
        AppLog.e(
          "AnimRemoteData", error
        )
        callback.onError(Throwable(error))
      }
    }
  }

  override fun onFinish() {
  }
}
