/*
 * Describes one file to upload and runs it through AliOSSUploadManager.requestUploadInfo in one of
 * two ways: a blocking upload() that returns the url or throws, or a Flow of progress and result.
 * Both paths only build a callback and hand it, with the parameter, to the manager, which drives
 * the rest.
 */
package com.obvovik.base.utils.upload

import com.obvovik.base.model.UploadResultModel
import app.upload.callback.UploadCallback
import app.upload.callback.SyncUploadCallback
import app.upload.callback.UploadCategory
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UploadParam(
    val filePath: String,
    val category: UploadCategory,
    val mediaType: String,
    val chatId: String,
    val priority: Int,
) {

    /**
     * Defaults chatId to an empty string and priority to 1.
     */
    constructor(
        filePath: String,
        category: UploadCategory,
        mediaType: String,
    ) : this(filePath, category, mediaType, "", 1)

    @Throws(Exception::class)
    fun upload(): String {
        // Blocks until the callback reports either a url or an error
        val successRef = AtomicReference<String>()
        val errorRef = AtomicReference<Exception>()
        val latch = CountDownLatch(1)
        val cb = SyncUploadCallback(errorRef, latch, successRef)
        AliOSSUploadManager.requestUploadInfo(this, cb)
        // Waits until SyncUploadCallback counts the latch down; if that never happens, this thread
        // blocks forever.
        latch.await()
        // An error takes precedence over any url that was also stored.
        val error = errorRef.get()
        if (error != null) {
            throw error
        }
        // Throws a NullPointerException with "success is null" if the latch opened without a url
        // being stored.
        return Objects.requireNonNull(successRef.get(), "success is null")
    }

    companion object {
        /**
         * Emits the upload progress, then the final url with progress 1.0
         */
        fun uploadFlow(
            filePath: String,
            category: UploadCategory,
            mediaType: String,
        ): Flow<UploadResultModel> {
            val uploadParam = UploadParam(
                filePath,
                category,
                mediaType
            )
            return callbackFlow {
                val cb = object : UploadCallback() {
                    override fun onSuccess(url: String) {
                        // The final item carries progress 1.0, and close() then completes the flow
                        // normally.
                        trySend(UploadResultModel(url, 1.0))
                        close()
                    }

                    override fun onProgress(progress: Double) {
                        trySend(UploadResultModel(percent = progress))
                    }

                    override fun onError(exception: Exception) {
                        // The collector sees this exception thrown from collect.
                        close(exception)
                    }
                }
                AliOSSUploadManager.requestUploadInfo(uploadParam, cb)
                // Keeps the producer suspended until close is called; without this call,
                // callbackFlow throws an IllegalStateException.
                awaitClose()
            }
        }
    }

}
