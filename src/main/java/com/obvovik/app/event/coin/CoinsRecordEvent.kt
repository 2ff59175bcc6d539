package com.obvovik.app.event.coin

import coinmodel.AppMessage
import com.facebook.imageutils.u1b19u1b15u1b18u1b15u1b18u1b15_2
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * Page-based paging: hasNext and totalPagesCount come straight from the response.
 */
class CoinsRecordEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val pageIndex = jsonData.optInt("pageIndex")
    val pageSize = jsonData.optInt("pageSize")
    val hasNext = jsonData.optBoolean("hasNext")
    val totalPagesCount = jsonData.optInt("totalPagesCount")
    /**
     * Each entry of "items" becomes one AppMessage.
     */
    val items = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬕ(jsonData.optJson("items")) { item: JsonData ->
        AppMessage(item)
    }
}
