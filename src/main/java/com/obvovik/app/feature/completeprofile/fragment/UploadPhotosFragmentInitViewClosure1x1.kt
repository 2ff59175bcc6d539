/*
 * Handles the Continue click: it logs the click, saves the first adapter item's URL as the avatar
 * when it is not blank, sends the other non-blank URLs plus photoList as the album, then sets the
 * activity's CompleteProfileViewModel value to 0. The two requests are queued separately, so the
 * photo request is sent even when there is no avatar.
 */
package com.obvovik.app.feature.completeprofile.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obvovik.app.event.user.UserSetPhotoEvent
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.app.feature.user.data.UserInfoDataSetAvatarRequestHandlerClosure
import com.obvovik.app.feature.user.data.UserInfoDataSetPhotosClosure
import app.config2.ApiUrls
import app.net.request.ApiRequest
import viewmodel.CompleteProfileViewModel

/**
 * Continue按钮点击事件.
 */
internal class UploadPhotosFragmentInitViewClosure1x1(
    private val fragment: UploadPhotosFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        com.alibaba.fastjson.asm.ClickLogger.logClick(view, "it", "all_page_btn_click", "from_scenes", "upload_photos_page", "btn_type", "continue_btn")
        // The first adapter entry is taken as the avatar; this is null when the adapter is empty.
        val avatarUrl = fragment.adapter.data.firstOrNull()?.url
        if (!avatarUrl.isNullOrBlank()) {
            ApiRequest.create(UserSetProfileEvent::class.java)
                .setUrl(ApiUrls.setProfileUrl)
                .apply {
                    request.setPostEventWhenFail(true)
                    request.setRequestHandler(UserInfoDataSetAvatarRequestHandlerClosure(CompleteProfileActivity.requestTag, true))
                    requestData.addPostData("avatar", avatarUrl)
                }
                .enqueue()
        }
        val list = fragment.adapter.data.filter {
            // Entries equal to the avatar URL are dropped, so a copy of the avatar in a later slot
            // is left out too.
            !it.url.isNullOrBlank() && it.url != avatarUrl
        }
        // Example: adapter URLs [a, b, "", a] with photoList [p] give the query value "b,p".
        val excludeAvatarUrlList = list.map { it.url ?: "" } + fragment.photoList.map { it.toString() }
        ApiRequest.create(UserSetPhotoEvent::class.java)
            .setUrl(ApiUrls.setPhotosUrl)
            .addQuery("photos", TextUtils.join(",", excludeAvatarUrlList))
            .apply {
                request.setRequestHandler(UserInfoDataSetPhotosClosure(CompleteProfileActivity.requestTag, excludeAvatarUrlList))
                request.setPostEventWhenFail(true)
            }
            .enqueue()
        (fragment.activity as? CompleteProfileActivity)
            ?.let { ViewModelProvider(it).get(CompleteProfileViewModel::class.java) }
            ?.liveData?.value = 0
    }
}
