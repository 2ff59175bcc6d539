/*
 * Runs as a coroutine body that uploads one picked image and applies the result to a registration
 * fragment. It first cancels the previous upload and waits for it, hands the progress LiveData to
 * a callback, then collects the upload flow. Each unsuccessful emission is shown as loading
 * progress. A success either stores the avatar (type 2) or fills an album slot (type 4), enables
 * continue and queues a risk-control request. When the flow ends, the loading state is hidden and
 * fragment.uploadJob is cleared.
 */
package com.obvovik.heyo.feature.register.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.privacy.label.AlbumPhotoHolder
import app.register.RegisterInfo
import app.support.UserSession
import app.util2.ViewUtils
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.base.utils.upload.UploadParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch

internal class RegisterUploadPhotoFragmentUploadImageClosure2(
    private val oldJob: Job?,
    private val onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    private val fromType: Int,
    private val filePath: String,
    private val fragment: RegisterUploadPhotoFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // cancelAndJoin waits until the earlier upload has fully stopped, so its collector cannot
        // write to the same photo slot or loading state once this upload begins.
        oldJob?.cancelAndJoin()
        // The LiveData is passed on before the first emission, so an observer sees every Loading
        // value.
        onProgressLoadingUiStateChanged.invoke(progressLoadingUiState)
        // For example, fromType 2 maps to AVATAR, 4 maps to ALBUM and 3 falls to DEFAULT. Only 2
        // and 4 have a success branch below, so an upload of any other type changes nothing on
        // success.
        val uploadCategory = when (fromType) {
            2 -> UploadCategory.AVATAR
            4 -> UploadCategory.ALBUM
            else -> UploadCategory.DEFAULT
        }
        // catch only sees failures from upstream of it. Unless uploadImageCatch rethrows, the flow
        // then completes normally and the cleanup after collect still runs.
        UploadParam.uploadFlow(filePath, uploadCategory, "IMAGE")
            .catch { e -> uploadImageCatch(fromType, progressLoadingUiState, e) }
            .collect { uploadResultModel ->
                if (uploadResultModel.isSuccess()) {
                    when (fromType) {
                        // avatar
                        2 -> {

                            val track = AnalyticsTracker.event("upload_register_avatar_start")
                            AnalyticsTracker.badgeCount(track, "action_time", System.currentTimeMillis())
                            track.track()
                            val uploadStartTime = System.currentTimeMillis()
                            // A null ossUrl becomes an empty string, and that same value is
                            // written to both the fragment and RegisterInfo.avatar.
                            fragment.photoUrl = uploadResultModel.ossUrl.orEmpty()
                            RegisterInfo.avatar = fragment.photoUrl
                            ViewUtils.hide(fragment.binding.groupAvatarTip)
                            ViewUtils.show(fragment.binding.albumRecyclerview)
                            fragment.binding.tvContinue.isEnabled = true
                            // Slot 0 of the photo list holds the avatar. It gets the new URL, is
                            // flagged as reviewing and the list is redrawn.
                            fragment.photos.items[0].url = fragment.photoUrl
                            fragment.photos.items[0].reviewing = true
                            fragment.photos.refresh()

                            // The request carries fragment.lock as its tag. Its reply comes back
                            // later as a RiskControlEvent, because enqueue does not block this
                            // collector.
                            val requestTag = fragment.lock
                            val url = fragment.photoUrl
                            val request = JsonEventRequest(requestTag, RiskControlEvent::class.java)
                            val requestData = request.requestData
                            requestData.setRequestUrl(ApiUrls.appRiskControlUrl)
                            requestData.addQueryData("url", url)
                            requestData.addQueryData("userId", UserSession.instance.user.uid)
                            request.enqueue()

                            val successTrack = AnalyticsTracker.event("upload_register_avatar_success")
                            AnalyticsTracker.badgeCount(successTrack, "take_time", System.currentTimeMillis() - uploadStartTime)
                            AnalyticsTracker.badgeCount(successTrack, "action_time", System.currentTimeMillis())
                            successTrack.track()
                        }

                        // album photo
                        4 -> {
                            val url = uploadResultModel.ossUrl.orEmpty()
                            // AlbumPhotoHolder.mode is used as the index of the album slot that
                            // receives the uploaded URL.
                            fragment.photos.items[AlbumPhotoHolder.mode].url = url
                            fragment.photos.items[AlbumPhotoHolder.mode].reviewing = true
                            fragment.photos.refresh()
                            fragment.binding.tvContinue.isEnabled = true

                            val request = JsonEventRequest(fragment.lock, RiskControlEvent::class.java)
                            val requestData = request.requestData
                            requestData.setRequestUrl(ApiUrls.appRiskControlUrl)
                            requestData.addQueryData("url", url)
                            requestData.addQueryData("userId", UserSession.instance.user.uid)
                            request.enqueue()
                        }
                    }

                } else {
                    // A progress emission without a percent is shown as 0.0.
                    progressLoadingUiState.value =
                        LoadingUiState.Loading(uploadResultModel.percent ?: 0.0)
                }
            }
        // This is reached after the flow completes, whether it ended in success or in a caught
        // failure. It hides the loading state and drops the fragment's reference to this upload
        // job.
        progressLoadingUiState.value = LoadingUiState.Hide
        fragment.uploadJob = null
    }
}
