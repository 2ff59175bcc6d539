/*
 * Error callback for an image or video upload: it logs the throwable's message, then hides the
 * loading state.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import app.dispatch.FileUriConverter as LogHelper

class SelroViaViewModelUploadImageOrVideoClosure(
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        LogHelper.logPair("uploadImage error=", it.message, "uploadImage")
        // LiveData's value setter must be called on the main thread.
        progressLoadingUiState.value = LoadingUiState.Hide
    }
}
