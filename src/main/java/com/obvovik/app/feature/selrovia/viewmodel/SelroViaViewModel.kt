/*
 * Keeps the private-album screen's state in one LiveData and starts send, delete and upload work
 * as IO coroutines through launchIOWithHandler. The state starts with two empty maps, the Personal
 * scope and the Photos kind. Callers change it with copy calls. Send, delete and upload each keep
 * their own Job field, and each new block is given the job it replaces. The album list is fetched
 * with a JSON request typed as SelroViaAlbumEvent rather than a returned value. doPPVUpload runs
 * the upload on IO and reports success or failure to analytics.
 */
package com.obvovik.app.feature.selrovia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvovik.app.base.mvvm.BaseViewModel
import com.obvovik.app.event.selrovia.SelroViaAlbumEvent
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.net.request.JsonEventRequest
import app.privacy.model.SelroViaState as PrivacyAlbumUiState
import app.audio.AnalyticsTracker
import app.chat.MediaKind
import app.chat.ProfileScope
import app.config2.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SelroViaViewModel : BaseViewModel() {

    var sendJob: Job? = null

    val loadingUiState = MutableLiveData<PrivacyAlbumUiState>()

    /**
     * This is the same MutableLiveData object as loadingUiState, not a read-only view, so a write
     * through either one reaches the same observers.
     */
    val loadingUiStateLiveData = loadingUiState

    var pendingUploadType: String = ""

    init {
        // The ?.copy calls below only work if a value is present, and this seed provides it.
        loadingUiStateLiveData.value = PrivacyAlbumUiState(
            emptyMap(),
            emptyMap(),
            ProfileScope.Personal,
            MediaKind.Photos
        )
    }


    fun activateMediaWrapperType(wrapperType: ProfileScope, value: MediaKind) {
        // Because this assigns value directly, it must run on the main thread; background code has
        // to use postValue, as the delete callback does.
        this.loadingUiState.value = this.loadingUiState.value?.copy(
            activateMediaWrapperType = wrapperType,
            activateMediaType = value
        )
    }

    var toUid: String = ""

    /**
     * The lambda runs with the current state as its receiver, for example {
     * copy(selectedImageIdMap = emptyMap()) }.
     */
    fun updateStateLiveData(update: PrivacyAlbumUiState.() -> PrivacyAlbumUiState) {
        this.loadingUiState.value = this.loadingUiState.value?.update()
    }

    fun sendSelroVia(
        toUid: String,
        groupId: String?,
        ids: List<String>,
        onSuccess: () -> Unit
    ) {
        // The job being replaced is handed to the new coroutine
        val previousJob = this.sendJob
        // The field is replaced right away, so if this is called again before the first send ends,
        // only the newest job is stored.
        this.sendJob = viewModelScope.launchIOWithHandler(
            block = SelroViaViewModelSendSelroViaClosure(previousJob, this, ids, toUid, groupId, onSuccess)
        )
    }

    var deleteJob: Job? = null

    fun deleteSelroVia(ids: List<String>) {
        val previousJob = this.deleteJob
        // Works like sendSelroVia: the delete job being replaced is handed to the new
        // coroutine.
        this.deleteJob = viewModelScope.launchIOWithHandler(
            block = SelroViaViewModelDeleteSelroViaClosure(previousJob, this, ids)
        )
    }

    fun selroViaAlbumEvent(toUid: String, groupId: String?) {
        // The request is keyed by requestTag, and its response is typed as SelroViaAlbumEvent
        // instead of being returned from this method.
        val key = requestTag

        val request = JsonEventRequest(
            key,
            SelroViaAlbumEvent::class.java
        )
        val requestData = request.requestData
        requestData.setRequestUrl(ApiUrls.privatePhotoListV2Url)
        requestData.addQueryData("toUid", toUid)
        requestData.addQueryData("groupId", groupId)
        // enqueue returns without waiting for the response.
        request.enqueue()
    }

    var uploadJob: Job? = null

    fun uploadImageOrVideo(
        filePath: String,
        mediaWrapperType: ProfileScope,
        mediaType: String,
        onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit
    ) {
        // A new progress LiveData is made for each upload and given to both the error handler and
        // the block, so both can update what the caller observes.
        val progressState = MutableLiveData<LoadingUiState>()
        val previousJob = uploadJob
        uploadJob = viewModelScope.launchIOWithHandler(
            onError = SelroViaViewModelUploadImageOrVideoClosure(progressState),
            block = SelroViaViewModelUploadImageOrVideoClosure2(
                previousJob,
                onProgressLoadingUiStateChanged,
                progressState,
                filePath,
                mediaType,
                this,
                mediaWrapperType
            )
        )
    }

    internal suspend fun doPPVUpload(
        filePath: String,
        mediaWrapperType: ProfileScope,
        mediaType: String
    ) {
        // runCatching turns anything thrown by the upload into a failure result, so doPPVUpload
        // itself does not throw.
        kotlin.runCatching {
            withContext(
                Dispatchers.IO,
                SelroViaViewModelDoPPVUploadClosure2x1(mediaType, filePath, mediaWrapperType)
            )
        }.onSuccess {
            val uploadEvent = AnalyticsTracker.event("private_album_upload")
            AnalyticsTracker.put(uploadEvent, "result", "success")
            // The reason is sent as an empty string in both the success and the failure branch.
            AnalyticsTracker.put(uploadEvent, "reason", "")
            uploadEvent.track()
        }.onFailure {
            val uploadEvent = AnalyticsTracker.event("private_album_upload")
            AnalyticsTracker.put(uploadEvent, "result", "fail")
            AnalyticsTracker.put(uploadEvent, "reason", "")
            uploadEvent.track()

            // The error is only printed and tracked, not rethrown, so the caller cannot tell that
            // the upload failed.
            it.printStackTrace()
        }
    }

}
