/*
 * Handles an upload error by logging its message and then ending the loading state with Hide.
 */
package com.obvovik.app.feature.profile.activity

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import app.dispatch.FileUriConverter.logPair

class AmoUserProfileActivityUploadImageClosure(private val progressLoadingUiState: MutableLiveData<LoadingUiState>) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        logPair("uploadImage error=", error.message, "uploadImage")
        // Assigning value directly must happen on the main thread.
        progressLoadingUiState.value = LoadingUiState.Hide
    }
}
