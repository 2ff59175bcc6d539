/*
 * JSON event whose payload is itself a list, mapped into banner models; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.obvovik.app.events.activities

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.banner.model.Banner as BannerItem

@Keep
class BannerJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Reads the event's JSON directly as the list, mapping resourceUrl to imgUrl and clickUrl to
     * linkUrl.
     */
    var bannerList: List<BannerItem> = jsonData.asList { data ->
        BannerItem(
            imgUrl = data.optString("resourceUrl"),
            linkUrl = data.optString("clickUrl"),
            activitySign = data.optString("activitySign"),
        )
    }
}
