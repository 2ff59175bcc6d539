/*
 * Acts as the catch handler for the upload flow, logging and printing the exception without
 * emitting a replacement value.
 */
package com.obvovik.app.feature.profile.activity

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AppLog
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.model.UploadResultModel
import kotlinx.coroutines.flow.FlowCollector

class AmoUserProfileActivityUploadImageClosure2x1(private val progressLoadingUiState: MutableLiveData<LoadingUiState>) : suspend (FlowCollector<UploadResultModel>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UploadResultModel>, e: Throwable) {
        AppLog.d("uploadImage", "uploadImage catch=" + e.message)
        e.printStackTrace()
        // Marks the load as failed instead of hiding it, unlike the plain error callback.
        progressLoadingUiState.value = LoadingUiState.Fail
    }
}
