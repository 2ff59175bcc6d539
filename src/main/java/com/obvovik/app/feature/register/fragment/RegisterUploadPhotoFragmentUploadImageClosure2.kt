/*
 * Runs one avatar upload for the register photo page. Any earlier upload is cancelled and awaited
 * first. The progress state is then handed to the caller, and the upload flow is collected.
 * Progress updates set the loading state. A successful result becomes the register avatar, enables
 * continue and sends the URL for a risk-control check.
 */
package com.obvovik.app.feature.register.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import app.register.RegisterInfo
import app.support.UserSession
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.upload.UploadParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch

/**
 * Upload job of the register avatar page: cancels the previous upload, shows the progress dialog,
 * uploads the picked image and on success makes it the register avatar.
 */
internal class RegisterUploadPhotoFragmentUploadImageClosure2(
    private val oldJob: Job?,
    private val onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    private val filePath: String,
    private val fragment: RegisterUploadPhotoFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waiting for the old job to end keeps two uploads from writing the same progress state or
        // avatar at once.
        oldJob?.cancelAndJoin()
        onProgressLoadingUiStateChanged(progressLoadingUiState)
        // Upstream errors go to the x1 closure together with the progress state and fragment,
        // instead of reaching the collector.
        UploadParam.uploadFlow(filePath, UploadCategory.AVATAR, "IMAGE")
            .catch(RegisterUploadPhotoFragmentUploadImageClosure2x1(progressLoadingUiState, fragment))
            .collect {
                if (it.isSuccess()) {
                    val url = it.ossUrl.orEmpty()
                    RegisterInfo.avatar = url
                    fragment.binding.imgCurrent.setImageURI(url)
                    fragment.binding.tvContinue.isEnabled = true
                    val request = JsonEventRequest(fragment.requestTag, RiskControlEvent::class.java)
                    request.requestData.setRequestUrl(ApiUrls.appRiskControlUrl)
                    request.requestData.addQueryData("url", url)
                    request.requestData.addQueryData("userId", UserSession.instance.user.uid)
                    request.enqueue()
                } else {
                    // A result without a percent shows 0.0.
                    progressLoadingUiState.value = LoadingUiState.Loading(it.percent ?: 0.0)
                }
            }
        // This line is reached only when the flow completes without cancellation; a job cancelled
        // by the next upload skips it and leaves the state to that upload.
        progressLoadingUiState.value = LoadingUiState.Hide
    }
}
