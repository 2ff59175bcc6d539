/*
 * Uploads the picked image as the room avatar, stores the returned URL on the activity, sends that
 * URL to the room avatar endpoint and then refreshes the avatar view.
 */
package com.obvovik.app.feature.lantaren.activity

import app.config2.ApiUrls
import com.obvovik.app.event.verify.PartyRoomAvatarUploadEvent
import com.obvovik.app.util.upload.UploadCategory
import com.obvovik.base.utils.upload.UploadParam

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.processMediaSelectorResult]
 */
internal class CreatePartyActivityProcessMediaSelectorResultClosure(
    private val activity: CreatePartyActivity
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // The path must not be null, because !! throws NullPointerException. The value upload()
        // returns is the URL used in every later step.
        val url = UploadParam(p1!!, UploadCategory.AVATAR, "IMAGE", "", 1).upload()
        activity.avatarUrl = url
        // The activity's lock value is passed as both the first and the fifth argument of the
        // request.
        val token = activity.lock
        val request =
            com.android.billingclient.api.RequestBundleHelper.checkedRequest(
                token, "requestTag", url, "avatar", token, PartyRoomAvatarUploadEvent::class.java
            )
        // Sends the URL to roomAvatarUploadUrl under the query key "url".
        androidx.recyclerview.widget.RequestHelper.sendWithQuery(
            request.requestData, ApiUrls.roomAvatarUploadUrl,
            "url",
            url,
            request
        )
        // Runs after avatarUrl is set, so the refresh sees the new URL.
        activity.refreshAvatar()
    }
}
