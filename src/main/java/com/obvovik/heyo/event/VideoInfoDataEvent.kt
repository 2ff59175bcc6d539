/*
 * Builds a VideoInFo for each element of the response's list array.
 */
package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class VideoInfoDataEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val list: ArrayList<VideoInFo> = jsonData.optJson("list").asList { VideoInFo(it) }
}
