/*
 * Listens to an AWS S3 transfer and mirrors OssUploadCallback under the "amazon-s3" tag. Errors
 * are reported with duration -1 and then passed on. On completion the elapsed time is reported and
 * uploadInfo.url is handed to the emitter.
 */
package com.obvovik.base.utils.upload

import android.os.SystemClock
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.obvovik.base.utils.upload.AliOSSUploadManager.Companion.AliOSSUploadInfo
import app.upload.callback.UploadCallback

class S3TransferListener(
    private val startTime: Long,
    private val uploadParam: UploadParam,
    private val uploadInfo: AliOSSUploadInfo,
    private val emitter: UploadCallback,
) : TransferListener {

    override fun onError(id: Int, e: Exception) {
        AliOSSUploadManager.reporter.reportUploadResult("amazon-s3", uploadParam, uploadInfo, -1, e.message ?: "unknown")
        emitter.onError(e)
    }

    override fun onStateChanged(id: Int, transferState: TransferState) {
        // Any other transfer state produces no report and no callback.
        if (transferState == TransferState.COMPLETED) {
            // elapsed realtime includes deep sleep time
            val consumedTime = SystemClock.elapsedRealtime() - startTime
            AliOSSUploadManager.reporter.reportUploadResult("amazon-s3", uploadParam, uploadInfo, consumedTime, "")
            emitter.onSuccess(uploadInfo.url)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        // Gives the fraction of bytes sent; for example, 512 of 2048 gives 0.25. A bytesTotal of 0
        // yields NaN or Infinity from the double division.
        emitter.onProgress(bytesCurrent.toDouble() / bytesTotal)
    }
}
