/*
 * An event that maps each element of a JsonData list to a ReadDotItem with a "type" string and a
 * "count" integer, and TYPE_FOLLOWER names one possible type value.
 */
package com.obvovik.app.feature.main.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class ReadDotEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {

    companion object {
        const val TYPE_FOLLOWER = "followers"
    }

    val list = jsonData.asList { data ->
        ReadDotItem(data)
    }

    class ReadDotItem(jsonData: JsonData) {
        val type = jsonData.optString("type")
        val count = jsonData.optInt("count")
    }
}
