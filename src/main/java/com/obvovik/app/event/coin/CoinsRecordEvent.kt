/*
 * Holds one page of coin log records along with its paging fields: page index, page size, total
 * page count and whether a next page exists.
 */
package com.obvovik.app.event.coin

import app.integration.JsonParsers
import app.coin.model.CoinLog
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class CoinsRecordEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val pageIndex = jsonData.optInt("pageIndex")
    val pageSize = jsonData.optInt("pageSize")
    val hasNext = jsonData.optBoolean("hasNext")
    val totalPagesCount = jsonData.optInt("totalPagesCount")
    /**
     * Each entry of "items" becomes one CoinLog.
     */
    val items = JsonParsers.parseList(jsonData.optJson("items")) { item: JsonData ->
        CoinLog(item)
    }
}
