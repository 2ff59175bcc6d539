/*
 * Runs one image upload as a suspending block: it cancels and awaits the previous upload job,
 * publishes the progress LiveData, then turns the upload flow's items into progress, failure or a
 * filled photo slot on the fragment.
 */
package com.obvovik.app.feature.completeprofile.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AppLog
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.utils.upload.UploadParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch

internal class UploadPhotosFragmentUploadImageClosure2(
    val oldJob: Job?,
    val onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit,
    val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    val filePath: String,
    val category: UploadCategory,
    val fragment: UploadPhotosFragment,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stop any previous upload before starting a new one
        oldJob?.cancelAndJoin()
        // The LiveData is handed over before collection starts, so observers see every state set
        // below.
        onProgressLoadingUiStateChanged(progressLoadingUiState)
        // Upstream errors are logged and mapped to Fail; catch rethrows nothing, so collect then
        // returns normally.
        return UploadParam.uploadFlow(filePath, category, "IMAGE").catch {
            AppLog.d("uploadImage", "uploadImage catch=${it.message}")
            it.printStackTrace()
            progressLoadingUiState.value = LoadingUiState.Fail
        }.collect {
            // A success item's URL fills the slot at the position given at construction; any other
            // item is progress, with a null percent shown as 0.0.
            if (it.isSuccess()) {
                val pos = position
                val url = it.ossUrl
                fragment.updatePhotoSlot(pos, url)
            } else {
                progressLoadingUiState.value = LoadingUiState.Loading(it.percent ?: 0.0)
            }
        }.apply {
            // Runs once collection ends, whether normally or after catch, so Hide follows Fail
            // too.
            progressLoadingUiState.value = LoadingUiState.Hide
            fragment.callSucceeded = null
        }
    }
}
