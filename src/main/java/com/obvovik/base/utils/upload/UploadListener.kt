/*
 * Starts the actual file upload once a request returns an AliOSSUploadInfo, and sends errors and
 * progress to the caller's UploadCallback. A failed request, or info missing its path or URL
 * prefix, goes straight to errorCallback.onError; the invalid-info case is also reported first. If
 * the access key, secret and token are all present, it uploads through Amazon S3: it builds a
 * TransferUtility from those credentials and the uploader's shared client configuration, then
 * hands progress to S3TransferListener. Otherwise it sends an asynchronous OSS put through the
 * uploader's ossClient and hands the result to OssUploadCallback.
 */
package com.obvovik.base.utils.upload

import android.os.SystemClock
import app.upload.callback.UploadCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.srain.cube.request.FailData
import app.engine.AppResources
import org.json.JSONObject
import com.srain.cube.request.RequestFinishHandler
import app.util.StringUtils
import java.io.File

class UploadListener(
    val task: UploadParam,
    val errorCallback: UploadCallback,
    val uploader: AliOSSUploadManager.Companion) : RequestFinishHandler<Any?> {

        /**
         * FailData may carry no exception, so a plain Exception is passed instead and onError gets
         * a non-null throwable.
         */
        override fun onRequestFail(failData: FailData) {
            val e = failData.exception ?: Exception()
            errorCallback.onError(e)
        }

        override fun onRequestFinish(data: Any?) {
            val uploadInfo = data as AliOSSUploadManager.Companion.AliOSSUploadInfo
            // No transfer has started yet, so the report uses "null" as the channel and -1 as the
            // duration.
            if (StringUtils.hasEmpty(uploadInfo.path, uploadInfo.sandbox_response_urlPre)) {
                AliOSSUploadManager.reporter.reportUploadResult(
                    "null",
                    task,
                    uploadInfo,
                    -1L,
                    "upload info is invalid")
                errorCallback.onError(IllegalStateException("upload info is invalid: $uploadInfo "))
            } else if (
                // all credential parts present: upload through Amazon S3, otherwise through the OSS client
                !StringUtils.hasEmpty(
                    uploadInfo.accessKeyId,
                    uploadInfo.accessKeySecret,
                    uploadInfo.securityToken)) {
                // The resulting config is {"S3TransferUtility": {"Region": region, "Bucket":
                // bucket}}. client.upload below gets only a key and a file, so the target bucket
                // comes from this config.
                val awsJson = JSONObject()
                val tuJson = JSONObject()
                awsJson.putOpt("S3TransferUtility", tuJson)
                tuJson.put("Region", uploadInfo.region)
                tuJson.put("Bucket", uploadInfo.bucket)
                // The credentials are fixed for this client, because StaticCredentialsProvider
                // returns the same values on every request.
                val credentials = UploadCredentials(uploadInfo)
                try {
                    val client =
                        TransferUtility.builder()
                            .context(AppResources.getAppContext())
                            .s3Client(
                                AmazonS3Client(
                                    StaticCredentialsProvider(credentials), uploader.clientConfiguration))
                            .awsConfiguration(AWSConfiguration(awsJson))
                            .build()
                    // A null task.filePath throws NullPointerException here, which the catch below
                    // reports as an amazon-s3 failure.
                    val observer =
                        client.upload(
                            uploadInfo.path,
                            File(task.filePath!!))
                    // The clock starts after upload() returns, and the listener measures the
                    // elapsed time from this value.
                    val startTime = SystemClock.elapsedRealtime()
                    observer.setTransferListener(
                        S3TransferListener(startTime, task, uploadInfo, errorCallback))
                } catch (e: Exception) {
                    // A build or start failure here is reported, and errorCallback is invoked on
                    // this path.
                    AliOSSUploadManager.reporter.reportUploadResult(
                        "amazon-s3",
                        task,
                        uploadInfo,
                        -1L,
                        e.message ?: "amazon s3 build error ")
                    errorCallback.onError(e)
                }
            } else {
                // Bucket and object key come from the server's upload info, and the local file is
                // given by path.
                val put = PutObjectRequest(uploadInfo.bucket, uploadInfo.path, task.filePath)
                // OssUploadProgressListener's onProgress: the fraction sent reaches the upload
                // callback.
                put.setProgressCallback { _, currentSize, totalSize ->
                    errorCallback.onProgress(currentSize.toDouble() / totalSize)
                }
                val startTime = SystemClock.elapsedRealtime()
                uploader.ossClient?.asyncPutObject(put, OssUploadCallback(startTime, task, uploadInfo, errorCallback))
            }
        }
    }
