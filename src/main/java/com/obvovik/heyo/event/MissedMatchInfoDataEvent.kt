/*
 * Parses a page of missed-match users, wrapping each entry's nested user object rather than the
 * entry itself, plus start and hasNext for paging.
 */
package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class MissedMatchInfoDataEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val list: ArrayList<MissedMatchInfo> = jsonData.optJson("list").asList { data ->
        val user: JsonData = data.optJson("user")
        MissedMatchInfo(user)
    }
    val start: Int = jsonData.optInt("start")
    val hasNext: Boolean = jsonData.optBoolean("hasNext")
}
