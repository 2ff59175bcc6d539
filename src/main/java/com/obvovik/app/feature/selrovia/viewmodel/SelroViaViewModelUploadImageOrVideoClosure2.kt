/*
 * Runs one media upload as a suspend function called with a coroutine scope. It first cancels the
 * previous upload job and waits for it to finish. It then hands the progress state to the
 * callback, collects the upload flow into an UploadCollector and finally hides the loading state.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch

import com.obvovik.base.utils.upload.UploadParam
import app.chat.ProfileScope

/**
 *
 *  上传图片视频
 */
internal class SelroViaViewModelUploadImageOrVideoClosure2(
    private val oldJob: Job?,
    private val onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    private val filePath: String,
    private val mediaType: String,
    private val model: SelroViaViewModel,
    private val mediaWrapperType: ProfileScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stop a previous upload before starting a new one
        oldJob?.cancelAndJoin()
        // Passing the progress state before the flow starts lets the observer see every update
        // from this upload.
        onProgressLoadingUiStateChanged(progressLoadingUiState)
        // Collection suspends until the flow ends, and upstream exceptions go to the catch
        // handler, which shares the same progress state.
        UploadParam
            .uploadFlow(
                filePath,
                UploadCategory.PRIVACY_MEDIA,
                mediaType,
            )
            .catch(
                SelroViaViewModelUploadImageOrVideoClosure2x1(progressLoadingUiState)
            )
            .collect(UploadCollector(model, mediaWrapperType, mediaType, progressLoadingUiState))
        // These steps run only after collection returns normally, so cancellation skips them.
        progressLoadingUiState.value = LoadingUiState.Hide
        // Clears the model's stored upload job once this run has finished.
        model.uploadJob = null
    }
}
