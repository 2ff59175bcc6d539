/*
 * Handles each value from the image upload flow. A value without success counts as progress and
 * becomes a Loading state with its percent. On success, fromType 2 makes the URL the current
 * avatar, shows it in the first adapter item, saves it with a profile request and sends it to risk
 * control. fromType 4 puts the URL into the album item at albumAdapterOperateIndex, updates the
 * photo count text and sends it to risk control. Any other fromType changes nothing on success.
 */
package com.obvovik.app.feature.profile.activity

import androidx.lifecycle.MutableLiveData
import app.config2.ApiUrls
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.user.data.UserInfoDataSetAvatarRequestHandlerClosure
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.base.model.UploadResultModel
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import kotlinx.coroutines.flow.FlowCollector
import app.net.request.ApiRequest
import app.support.UserSession

class AmoUserProfileActivityUploadImageCollector<T>(private val fromType: Int, private val activity: AmoUserProfileActivity, private val progressLoadingUiState: MutableLiveData<LoadingUiState>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast assumes every emitted value is an UploadResultModel, whatever T is.
        val model = value as UploadResultModel
        if (model.isSuccess()) {
            // 2 is the avatar upload, 4 an album photo upload
            when (fromType) {
                2 -> {
                    // A null ossUrl becomes an empty string, and that empty string then goes to
                    // the profile and risk requests.
                    activity.currentAvatar = model.ossUrl ?: ""
                    activity.adapter.list[0].url = activity.currentAvatar
                    activity.adapter.list[0].reviewing = true
                    activity.adapter.notifyDataChanged()
                    val requestHandler = UserInfoDataSetAvatarRequestHandlerClosure(activity.requestTag, false)
                    val profileRequest = ApiRequest.create(UserSetProfileEvent::class.java)
                    profileRequest.requestData.setRequestUrl(ApiUrls.setProfileUrl)
                    profileRequest.request.setPostEventWhenFail(true)
                    profileRequest.request.setRequestHandler(requestHandler)
                    profileRequest.requestData.addPostData("avatar", activity.currentAvatar)
                    profileRequest.enqueue()
                    val riskRequest = JsonEventRequest(activity.requestTag, RiskControlEvent::class.java)
                    val requestData = riskRequest.requestData
                    requestData.setRequestUrl(ApiUrls.appRiskControlUrl)
                    requestData.addQueryData("url", activity.currentAvatar)
                    requestData.addQueryData("userId", UserSession.instance.user.uid)
                    riskRequest.enqueue()
                }
                4 -> {
                    val url = model.ossUrl ?: ""
                    // albumAdapterOperateIndex must be a valid index into the adapter list.
                    activity.adapter.list[activity.albumAdapterOperateIndex].url = url
                    activity.adapter.list[activity.albumAdapterOperateIndex].reviewing = true
                    activity.adapter.notifyDataChanged()
                    // Counts only the items with a non-empty URL, so with URLs in 3 items the text
                    // receives "3".
                    activity.viewBinding.descriptionText?.text = activity.getString(R.string.user_info_edit_photo_desc, activity.adapter.list.filter {
                        it.url.isNotEmpty()
                    }.size.toString())
                    val riskRequest = JsonEventRequest(activity.requestTag, RiskControlEvent::class.java)
                    val requestData = riskRequest.requestData
                    requestData.setRequestUrl(ApiUrls.appRiskControlUrl)
                    requestData.addQueryData("url", url)
                    requestData.addQueryData("userId", UserSession.instance.user.uid)
                    riskRequest.enqueue()
                }
            }
        } else {
            // With no percent, the progress shows as 0.0.
            val percent = model.percent ?: 0.0
            progressLoadingUiState.value = LoadingUiState.Loading(percent)
        }
    }
}
