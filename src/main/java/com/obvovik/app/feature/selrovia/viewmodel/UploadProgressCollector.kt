/*
 * Collects upload results: a successful result passes its uploaded URL to the model to send a
 * media message, and any other result updates the loading state with its progress.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.model.UploadResultModel
import kotlinx.coroutines.flow.FlowCollector
import media.MediaParams

class UploadProgressCollector(
    private val model: SelroViaViewModel,
    private val ids: MediaParams,
    private val groupId: String,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>
) : FlowCollector<UploadResultModel> {

    override suspend fun emit(value: UploadResultModel) {
        if (value.isSuccess) {
            // A null ossUrl is sent as an empty string rather than skipping the send.
            model.sendMediaMessage(value.ossUrl.orEmpty(), ids, groupId)
        } else {
            // A missing percent shows as 0.0 progress.
            progressLoadingUiState.value = LoadingUiState.Loading(value.percent ?: 0.0)
        }
    }
}
