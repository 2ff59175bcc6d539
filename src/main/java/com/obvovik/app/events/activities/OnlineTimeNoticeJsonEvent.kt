/*
 * JSON event whose notice fields are all read once at construction; it is also Serializable and
 * marked @Keep.
 */
package com.obvovik.app.events.activities

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

@Keep
class OnlineTimeNoticeJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData), Serializable {
    val show = jsonData.optBoolean("show")

    val time: String = jsonData.optString("time")

    /**
     * Kept as raw JsonData rather than parsed, so readers must interpret the "rewards" structure
     * themselves.
     */
    val rewards = jsonData.optJson("rewards")

    val awardToday: String = jsonData.optString("awardToday")

    val noticeText: String = jsonData.optString("noticeText")
}
