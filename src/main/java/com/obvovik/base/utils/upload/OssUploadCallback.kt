/*
 * Receives the outcome of one Alibaba OSS put-object upload, reports it through
 * AliOSSUploadManager.reporter under the "ali-oss" tag, and forwards it to the UploadCallback. On
 * success the emitter gets the already known uploadInfo.url, not anything read from the put
 * result.
 */
package com.obvovik.base.utils.upload

import android.os.SystemClock
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.srain.cube.util.internal.CodeException
import com.obvovik.base.utils.upload.AliOSSUploadManager.Companion.AliOSSUploadInfo
import app.upload.callback.UploadCallback

internal class OssUploadCallback(
    private val startTime: Long,
    private val uploadParam: UploadParam,
    private val uploadInfo: AliOSSUploadInfo,
    private val emitter: UploadCallback,
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * Each non-null exception triggers its own onError call, so the emitter may receive two
     * errors. The report is then sent once, with a duration of -1.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        if (clientException != null) {
            clientException.printStackTrace()
            emitter.onError(CodeException(clientException))
        }
        if (serviceException != null) {
            serviceException.printStackTrace()
            emitter.onError(CodeException(serviceException))
        }
        // The client exception's message is preferred, then the service exception's, and "unknown"
        // is used when neither has one.
        val errorMessage = clientException?.message ?: serviceException?.message ?: "unknown"
        AliOSSUploadManager.reporter.reportUploadResult("ali-oss", uploadParam, uploadInfo, -1L, errorMessage)
    }

    override fun onSuccess(request: PutObjectRequest?, putResult: PutObjectResult) {
        // elapsed realtime includes deep sleep time
        val consumedTime = SystemClock.elapsedRealtime() - startTime
        AliOSSUploadManager.reporter.reportUploadResult("ali-oss", uploadParam, uploadInfo, consumedTime, "")
        emitter.onSuccess(uploadInfo.url)
    }
}
