/*
 * Posts a UserSetPhotoEvent once the request finishes and ignores the response body.
 */
package com.obvovik.app.feature.user.data

import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.user.UserSetPhotoEvent

class UserInfoDataSetPhotosClosure(
    private val requestTag: Any,
    private val photos: List<String>
) : RequestDefaultHandler<UserSetPhotoEvent, JsonData>() {

    override fun onRequestFinish(event: UserSetPhotoEvent) {
        event.post()
    }

    override fun processOriginData(originData: JsonData): UserSetPhotoEvent {
        // The event gets a new mutable list built from the constructor's photos, not the response
        // contents.
        return UserSetPhotoEvent(requestTag, photos.toMutableList())
    }

}
