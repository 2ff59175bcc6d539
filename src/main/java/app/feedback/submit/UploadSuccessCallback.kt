/*
 * Bridges an upload result into submission: on success it submits the stored text with the
 * uploaded URLs, and errors are only printed.
 */
package app.feedback.submit

import app.functional.ResultCallback

class UploadSuccessCallback(
    val submitter: FeedbackSubmitter,
    val content: String?
) : ResultCallback<List<String>> {

    override fun onSuccess(uploadSuccessUrls: List<String>) {
        submitter.submitFeedback(content, uploadSuccessUrls)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
