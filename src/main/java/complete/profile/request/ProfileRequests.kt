/*
 * Builds and enqueues the profile network requests. newProfileRequest creates a request to the
 * set-profile URL that also posts its event on failure. submitSoliloquy and submitProfile add POST
 * fields to that request and enqueue it. sendCompleteProfileTips sends a separate request whose
 * result has no receiver, then shows a toast at once.
 */
package complete.profile.request

import app.config2.ApiUrls
import app.engine.ToastHelper
import app.net.request.ApiRequest
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

object ProfileRequests {
    fun submitSoliloquy(soliloquy: String) {
        // The activity's shared tag ties the resulting event to that screen.
        newProfileRequest(CompleteProfileActivity.requestTag).apply {
            requestData.addPostData("soliloquy", soliloquy)
        }.enqueue()
    }

    fun submitProfile(
        requestTag: Any,
        name: String?,
        avatarUrl: String?,
        sex: String?,
        birthday: String?,
        chooseLabelIds: String,
        inviteCode: String?
    ) {
        newProfileRequest(requestTag).apply {
            // This repeats the failure-event setting already applied in newProfileRequest.
            request.setPostEventWhenFail(true)
            requestData.run {
                addPostData("name", name)
                addPostData("avatar", avatarUrl)
                addPostData("sex", sex)
                addPostData("birthday", birthday)
                addPostData("chooseLabelIds", chooseLabelIds)
                addPostData("inviteCode", inviteCode)
            }
        }.enqueue()
    }

    fun sendCompleteProfileTips() {
        // A fresh Object is the tag, so this request shares no tag with any other.
        JsonEventRequest(Object(), NoReceiverJsonEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.updateGiftingProfileStatusUrl
        }.enqueue()
        // The toast shows as soon as the request is queued and does not wait for the server's
        // reply.
        ToastHelper.getInstance().showResId(R.string.complete_profile_tips)
    }

    fun newProfileRequest(requestTag: Any): ApiRequest<UserSetProfileEvent> {
        return ApiRequest(
            requestTag,
            UserSetProfileEvent::class.java
        ).apply {
            requestData.requestUrl = ApiUrls.setProfileUrl
            // A failed request still posts its event, so callers hear about both outcomes.
            request.setPostEventWhenFail(true)
        }
    }
}
