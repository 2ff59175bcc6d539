/*
 * Uploads local image files one at a time, then saves the collected URLs to the server. It first
 * stops any earlier job and hands the progress LiveData to the callback so the UI can observe it.
 * Each successful upload fills the adapter's first empty photo slot and is appended to photoPaths.
 * After the last file, the activity refreshes, a set-photos request is enqueued and the loading
 * state is hidden.
 */
package com.obvovik.app.feature.recruit.activity

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AppLog
import com.obvovik.app.event.user.UserSetPhotoEvent
import com.obvovik.app.feature.user.data.UserInfoDataSetPhotosClosure
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.utils.upload.UploadParam
import app.config2.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch
import app.net.request.ApiRequest

internal class RecruitInfoActivityUploadImageClosure2(
    private val oldJob: Job?,
    private val onProgressLoadingUiStateChanged: (LiveData<LoadingUiState>) -> Unit,
    private val progressLoadingUiState: MutableLiveData<LoadingUiState>,
    private val filePaths: List<String>,
    private val activity: RecruitInfoActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // cancelAndJoin waits for the earlier job to finish, so it cannot still be editing photos
        // or photoPaths when this run starts.
        oldJob?.cancelAndJoin()
        onProgressLoadingUiStateChanged(progressLoadingUiState)

        filePaths.forEachIndexed { index, localPath ->
            UploadParam.uploadFlow(localPath, UploadCategory.AVATAR, "IMAGE")
                .catch { err ->
                    AppLog.d("uploadImage", "uploadImage catch=" + err.message)
                    err.printStackTrace()
                    // catch ends only this file's flow, so the loop moves on to the next file and
                    // the save request below still runs.
                    progressLoadingUiState.value = LoadingUiState.Fail
                }.collect {
                    if (it.isSuccess()) {
                        // A null ossUrl is stored as an empty string.
                        val uploadUrl = it.ossUrl.orEmpty()
                        // fill the first empty slot with the uploaded url
                        for (i in 0 until activity.photoAdapter.photos.size) {
                            // If no slot is empty, the url is not placed in photos but is
                            // still added to photoPaths.
                            if (activity.photoAdapter.photos[i].isEmpty()) {
                                activity.photoAdapter.photos[i] = uploadUrl
                                break
                            }
                        }
                        activity.photoPaths.add(uploadUrl)
                    } else {

                        val percent = it.percent ?: 0.0
                        // overall progress: finished files plus the share of the current one
                        val percentAll =
                            1.0 / filePaths.size * index + percent / filePaths.size
                        // With 4 files, index 2 and percent 0.5, percentAll is 0.25 * 2 + 0.5 / 4
                        // = 0.625.
                        progressLoadingUiState.value = LoadingUiState.Loading(percentAll)
                    }

                }

        }

        activity.refreshAll()
        val requestTag = activity.requestTag
        // photos is the activity's own list, so the query string and the handler both use that
        // same list.
        val photos = activity.photoPaths
        ApiRequest.create(UserSetPhotoEvent::class.java).let {
            it.requestData.setRequestUrl(ApiUrls.setPhotosUrl)
            it.requestData.addQueryData(
                "photos", TextUtils.join(",", photos)
            )
            it.request.setRequestHandler(UserInfoDataSetPhotosClosure(requestTag, photos))
            it.request.setPostEventWhenFail(true)
            it.enqueue()
        }
        // Hide is set once the request is enqueued, without waiting for the server's reply.
        progressLoadingUiState.value = LoadingUiState.Hide
        activity.avatarUploader = null
    }
}
