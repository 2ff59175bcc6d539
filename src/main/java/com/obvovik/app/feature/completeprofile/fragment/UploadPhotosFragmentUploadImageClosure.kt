/*
 * Handles a failed upload by logging the error message and hiding the progress dialog through the
 * shared loading state.
 */
package com.obvovik.app.feature.completeprofile.fragment

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import logging.LogUtil

/**
 * 上传失败处理.
 */
internal class UploadPhotosFragmentUploadImageClosure(
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LogUtil.logD("uploadImage error=", it.message, "uploadImage")
        // postValue can be called from a background thread, which this failure callback may run
        // on.
        progressLoadingUiState.postValue(LoadingUiState.Hide)
    }
}
