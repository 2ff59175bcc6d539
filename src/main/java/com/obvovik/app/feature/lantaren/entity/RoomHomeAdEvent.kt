/*
 * An event saying whether a home popup should show, with its image URLs read from the popImageUrl
 * array as strings.
 */
package com.obvovik.app.feature.lantaren.entity

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class RoomHomeAdEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {


    val showPop = jsonData.optBoolean("showPop")

    val popImageUrl = jsonData.optJson("popImageUrl").asList<String>()

}
