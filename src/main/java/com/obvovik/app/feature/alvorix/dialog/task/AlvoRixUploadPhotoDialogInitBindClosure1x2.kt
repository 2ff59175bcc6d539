/*
 * Confirm handler for the upload photo dialog. With a selected id, it logs a tracking event and
 * applies the package through AlvoRixData in a lifecycle-bound IO coroutine, showing a success
 * toast and dismissing only on a true result. Without an id, it shows the loading dialog and
 * passes the selected paths to TaskExecutor as an album-category batch upload, paired with an
 * UploadPhotosCallback built from the dialog and those paths.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.audio.newEvent as eventBundleOf
import app.audio.putParam
import app.audio.NumberFormatUtils.showToast
import app.upload.callback.BatchUploadTask as UploadCallable
import app.dispatch.DispatchRunnable3
import app.threadmonitor.TaskExecutor
import app.alvorix.UploadPhotosCallback
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.heyo.R

internal class AlvoRixUploadPhotoDialogInitBindClosure1x2(
    private val dialog: AlvoRixUploadPhotoDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // With a alvoRixId, the album is applied through AlvoRixData off the main thread;
        // otherwise the chosen local photos are uploaded.
        if (dialog.selectedId != null) {
            dialog.lifecycleScope.launchIOWithHandler {
                val event = eventBundleOf("photo_album")
                event.putParam("task_type", "Confirm")
                event.track()
                // Comparing with true treats both false and null as failure, so the dialog stays
                // open with no toast.
                if (AlvoRixData.useAiInfoPkg(dialog.selectedId!!) == true) {
                    showToast(dialog.getString(R.string.new_girl_ai_photo_album_use_pkg_success))
                    dialog.dismiss()
                }
            }
        } else {
            val paths = dialog.selectedPaths
            dialog.loadingDialog?.show()
            // The upload task gets this copied list, while the callback receives the dialog's
            // selectedPaths collection itself.
            val filePaths = paths.toList()
            val category = UploadCategory.ALBUM
            val callback = UploadPhotosCallback(dialog, paths)
            val callable = UploadCallable(filePaths, category)
            TaskExecutor.execute(DispatchRunnable3(callable, callback, 9))
            AnalyticsLogger.info("user-new-girl",
                "begin upload ${paths.size} photos to aliyun for new girl task.")
        }
    }

}
