/*
 * Click handler for the submit action that reads the feedback text and ignores blank input or a
 * submit already in flight. It then marks the controller as submitting and shows the progress
 * dialog. With no selected images, the presenter submits the text directly. Otherwise, the image
 * URIs become absolute file paths and are uploaded as one background batch task, and the presenter
 * and text go to the success callback.
 */
package com.obvovik.app.feature.feedback.controller.submit

import android.view.View
import com.obvovik.app.util.upload.UploadCategory
import app.dispatch.DispatchRunnable3
import app.feedback.submit.UploadSuccessCallback
import java.io.File
import java.util.LinkedList
import app.upload.callback.BatchUploadTask
import app.threadmonitor.TaskExecutor

class FeedbackSubmitControllerInitBindClosure(val feedbackController: FeedbackSubmitController) : (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        val feedback = feedbackController.viewBinding.feedbackEdit.text.toString()
        if (feedbackController.isSubmitting || feedback.trim()
                .isEmpty()) {
            return
        }

        // Set before any work starts, so a second tap is rejected by the check above.
        feedbackController.isSubmitting = true
        if (feedbackController.progressDialog != null) {
            feedbackController.progressDialog!!.show()
        }

        feedbackController.presenter?.run {
            if (selectedImages.isEmpty()) {
                submitFeedback(feedback, mutableListOf())
            } else {
                val paths: MutableList<String> = LinkedList()
                for (path in selectedImages) {
                    paths.add(File(path.path!!).absolutePath)
                }
                // Upload the selected images as a background task; the callback gets the presenter and the text
                val callback = UploadSuccessCallback(this, feedback)
                val request = BatchUploadTask(paths, UploadCategory.FEEDBACK)
                TaskExecutor.execute(DispatchRunnable3(request, callback, 9))
            }
        }
    }
}
