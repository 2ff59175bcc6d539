package com.obvovik.app.feature.user.data

import android.text.TextUtils
import app.config2.ApiUrls
import app.net.request.ApiRequest
import com.obvovik.app.event.user.UserSetPhotoEvent

/** The user's profile requests. */
object UserInfoData {

    /** Saves [photos] as the user's album; UserSetPhotoEvent (tagged [requestTag]) follows, also on failure. */
    @JvmStatic
    fun setPhotos(requestTag: Any, photos: List<String>) {
        val request = ApiRequest.create(UserSetPhotoEvent::class.java)
        request.requestData.setRequestUrl(ApiUrls.setPhotosUrl)
        request.requestData.addQueryData("photos", TextUtils.join(",", photos))
        request.request.setRequestHandler(UserInfoDataSetPhotosClosure(requestTag, photos))
        request.request.setPostEventWhenFail(true)
        request.enqueue()
    }
}
