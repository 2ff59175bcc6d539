/*
 * Upload listener where only onSuccess is required; progress and error default to no-ops.
 */
package app.upload.callback

abstract class UploadCallback {

    open fun onProgress(progress: Double) {}

    abstract fun onSuccess(url: String)

    open fun onError(exception: Exception) {}

}
