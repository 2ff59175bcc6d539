/*
 * Runs one image upload as a suspend function on a coroutine scope. It waits for any earlier
 * upload job to finish cancelling, streams upload events into a collector and then hides the
 * loading state.
 */
package com.obvovik.app.feature.profile.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.utils.upload.UploadParam

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch

internal class AmoUserProfileActivityUploadImageClosure2(
    private val oldJob: Job?,
    private val onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    private val fromType: Int,
    private val filePath: String,
    private val activity: AmoUserProfileActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stop any upload that is still running before starting a new one
        oldJob?.cancelAndJoin()
        // Hands the state holder to the callback before any upload event can update it.
        onProgressLoadingUiStateChanged(progressLoadingUiState)
        // For example, fromType 2 maps to AVATAR and 4 maps to ALBUM, while any other value such
        // as 0 falls back to DEFAULT.
        val uploadCategory = when (fromType) {
            2 -> UploadCategory.AVATAR
            4 -> UploadCategory.ALBUM
            else -> UploadCategory.DEFAULT
        }
        UploadParam.uploadFlow(filePath, uploadCategory, "IMAGE")
            .catch(
                AmoUserProfileActivityUploadImageClosure2x1(
                    progressLoadingUiState
                )
            )
            .collect(
                AmoUserProfileActivityUploadImageCollector(fromType, activity, progressLoadingUiState)
            )
        // Runs only after collect returns, so a cancellation or exception thrown out of collect
        // skips both reset steps.
        progressLoadingUiState.value = LoadingUiState.Hide
        activity.uploadImageJob = null
    }
}
