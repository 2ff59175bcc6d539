/*
 * Upload error callback that logs the message and hides the loading state, unlike
 * uploadImageCatch, which marks it failed.
 */
package com.obvovik.heyo.feature.register.fragment

import androidx.lifecycle.MutableLiveData
import app.dispatch.FileUriConverter
import com.obvovik.app.view.dialog.loading.LoadingUiState

class UploadImageErrorLambda(private val progressLoadingUiState: MutableLiveData<LoadingUiState>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        FileUriConverter.logPair("uploadImage error=", it.message, "uploadImage");
        progressLoadingUiState.value = LoadingUiState.Hide;
    }
}
