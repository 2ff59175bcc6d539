/*
 * Error callback for the avatar upload: logs the error message and hides the loading state.
 */
package com.obvovik.app.feature.register.fragment

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import app.dispatch.FileUriConverter

internal class RegisterUploadPhotoFragmentUploadImageClosure(
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        FileUriConverter.logPair("uploadImage error=", error.message, "uploadImage")
        // Assigning value requires the main thread; elsewhere LiveData throws.
        progressLoadingUiState.value = LoadingUiState.Hide
    }
}
