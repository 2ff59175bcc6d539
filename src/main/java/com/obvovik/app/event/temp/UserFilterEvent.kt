/*
 * Maps a user-filter response into an event holding an age range, distance, an online-only setting
 * and four text fields, each read once at construction.
 */
package com.obvovik.app.event.temp

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class UserFilterEvent(requestTag: Any, jsonData: JsonData ) :
    BaseJsonEvent(requestTag, jsonData) {

    val ageMin = jsonData.optInt("ageMin")
    val ageMax = jsonData.optInt("ageMax")
    val distance = jsonData.optInt("distance")
    /**
     * Kept as an Int, not a Boolean.
     */
    val showOnlyOnline = jsonData.optInt("showOnlyOnline")
    val lookingFor = jsonData.optString("lookingFor")
    val personalStyle = jsonData.optString("personalStyle")
    val interests = jsonData.optString("interests")
    val bottomTip = jsonData.optString("bottomTip")
}
