/*
 * Handles a click on the report submit view. It reads the trimmed description, shows the progress
 * dialog and, when a report model exists, turns its media URIs into absolute file paths. With no
 * screenshots it shows a toast worded by the model's anonymous flag and reports failure with code
 * 2 to the bind consumer. Otherwise a batch upload of the paths is queued, with a FeedbackUploader
 * holding the paths, consumer, intent extras, model and text as its callback.
 */
package com.obvovik.app.feature.report

import android.text.TextUtils
import android.view.View
import app.upload.callback.BatchUploadTask
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.heyo.R
import app.dispatch.DispatchRunnable3
import app.engine.AppResources
import app.engine.ToastHelper
import java.io.File
import java.util.LinkedList
import app.util5.CollectionUtils
import app.report.submit.FeedbackUploader
import app.threadmonitor.TaskExecutor

class ReportControllerInitBindClosure(private val presenter: ReportController) : (View) -> Unit {
    override fun invoke(view: View) {
        val description = presenter.viewBinding.reportEdit.text.trim().toString()
        // A showing dialog means a submit is already running, so repeated clicks do nothing.
        if (presenter.progressDialog?.isShowing == true) return
        if (description.isEmpty()) {
            return
        }
        presenter.progressDialog?.show()
        // Missing intent extras become empty strings, never null.
        val from = presenter.mActivity.intent.getStringExtra("from").orEmpty()
        val objectId = presenter.mActivity.intent.getStringExtra("id").orEmpty()
        presenter.reportModel?.let {
            val callback = ReportBindConsumer(presenter)
            val urls = LinkedList<String>()
            for (uri in it.mediaUris) {
                // Each media URI's path is turned into an absolute file path for the upload.
                urls.add(File(uri.path).absolutePath)
            }
            if (TextUtils.isEmpty(description)) {
                ToastHelper.getInstance().show(
                    AppResources.getStringRes(
                        if (it.anonymous) R.string.report_mute_text_empty_toast
                        else R.string.report_text_empty_toast
                    ), true
                )
                // Code 1 marks an empty description.
                callback.accept(false, 1)
                return
            }

            if (CollectionUtils.isNullOrEmpty(urls)) {
                ToastHelper.getInstance().show(
                    AppResources.getStringRes(
                        if (it.anonymous) R.string.report_mute_image_empty_toast
                        else R.string.report_image_empty_toast
                    ), true
                )
                // Code 2 marks missing screenshots.
                callback.accept(false, 2)
                return
            }

            val uploadCallback = FeedbackUploader(
                urls, callback,
                objectId, it, description, from
            )
            // The upload of the paths under the report category is wrapped with the uploader as
            // callback and handed to TaskExecutor, so the click returns at once.
            TaskExecutor.execute(
                DispatchRunnable3(
                    BatchUploadTask(
                        urls, UploadCategory.REPORT
                    ), uploadCallback, 9
                )
            )
        }
    }
}
