/*
 * Passes a successful result, cast to a string list, to the manager's uploadPhotos; errors are
 * only printed.
 */
package app.feedback.upload

import app.functional.ResultCallback

class UploadCallback(val manager: FeedbackMediaManager) : ResultCallback<Any> {

    override fun onSuccess(result: Any) {
        val photos: List<String> = result as List<String>
        manager.uploadPhotos(photos)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
