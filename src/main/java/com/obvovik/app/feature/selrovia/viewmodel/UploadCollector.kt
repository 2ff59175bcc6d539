package com.obvovik.app.feature.selrovia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chat.ProfileScope
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.model.UploadResultModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the private-album upload flow: progress goes to the loading state; once the file is
 * stored, its URL is registered in the album through the view model's doPPVUpload.
 */
class UploadCollector(
    private val model: SelroViaViewModel,
    private val mediaWrapperType: ProfileScope,
    private val mediaType: String,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>
) : FlowCollector<UploadResultModel> {

    override suspend fun emit(value: UploadResultModel) {
        if (value.isSuccess()) {
            model.doPPVUpload(value.ossUrl.orEmpty(), mediaWrapperType, mediaType)
        } else {
            progressLoadingUiState.value = LoadingUiState.Loading(value.percent ?: 0.0)
        }
    }
}
