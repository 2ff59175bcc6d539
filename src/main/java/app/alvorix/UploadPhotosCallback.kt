/*
 * Handles the result of uploading photos for the upload dialog. On success, the returned URLs are
 * added to the dialog's path list. That whole list is then sent, comma-joined, as the user's
 * photos. On failure, only the loading dialog is closed. Both outcomes write a server log entry.
 */
package app.alvorix

import android.text.TextUtils
import app.config2.ApiUrls
import app.functional.ResultCallback
import com.obvovik.base.net.request.JsonEventRequest
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.event.user.UserSetPhotoEvent
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixUploadPhotoDialog
import com.obvovik.app.feature.user.data.UserInfoDataSetPhotosClosure

class UploadPhotosCallback(
    val dialog: AlvoRixUploadPhotoDialog,
    val paths: List<String>
) : ResultCallback<Any> {

    override fun onSuccess(result: Any) {
        @Suppress("UNCHECKED_CAST")
        val urls = result as List<String>
        dialog.paths.addAll(urls)
        val id = dialog.requestTag
        // This is the dialog's list itself, so it holds the earlier paths plus the new URLs. For
        // example, with a, b already present and c added, the request sends "a,b,c".
        val photos = dialog.paths
        // Save the uploaded photo urls to the user's profile
        val builder = JsonEventRequest(Any(), UserSetPhotoEvent::class.java)
        builder.requestData.setRequestUrl(ApiUrls.setPhotosUrl)
        builder.requestData.addQueryData("photos", TextUtils.join(",", photos))
        builder.setRequestHandler(UserInfoDataSetPhotosClosure(id, photos))
        builder.setPostEventWhenFail(true)
        builder.enqueue()

        // The upload count is compared with paths.size, the number of photos that were meant to be
        // uploaded.
        AnalyticsLogger.serverLog("user-new-girl", "successfully upload ${urls.size} photos for new girl task, plan to upload ${paths.size} photos.")
    }


    override fun onError(e: Throwable) {
        // If the dialog has no loading dialog, this step is skipped.
        dialog.loadingDialog?.dismiss()

        AnalyticsLogger.serverLog("user-new-girl", "failed upload photos for new girl task, cause= $e")
    }
}
