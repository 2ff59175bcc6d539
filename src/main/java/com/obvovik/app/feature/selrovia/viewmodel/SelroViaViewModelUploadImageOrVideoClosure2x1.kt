/*
 * Catch handler for the upload result flow: it reports the error message to analytics, prints the
 * stack trace and sets the loading state to Fail.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.model.UploadResultModel
import kotlinx.coroutines.flow.FlowCollector

class SelroViaViewModelUploadImageOrVideoClosure2x1(
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>
) : suspend (FlowCollector<UploadResultModel>, Throwable) -> Unit {

    /**
     * The collector is never used, so no replacement result is emitted after the error.
     */
    override suspend fun invoke(collector: FlowCollector<UploadResultModel>, e: Throwable) {
        AnalyticsLogger.log("uploadImage", "uploadImage catch=" + e.message)
        e.printStackTrace()
        // Fail, not Hide as in the plain error callback.
        progressLoadingUiState.value = LoadingUiState.Fail
    }
}
