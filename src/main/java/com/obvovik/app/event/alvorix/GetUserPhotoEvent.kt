package com.obvovik.app.event.alvorix

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.user.config.PhotoItem

class GetUserPhotoEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val photoCount = jsonData.optInt("photoCount")

    /**
     * Entries are read as plain strings, one PhotoItem per URL; photoCount is read separately and
     * may differ from this list's size.
     */
    val photos = ChatTypeChecker.mapToList(jsonData.optJson("photos").asList()) { url: String ->
        PhotoItem(url)
    }
}
