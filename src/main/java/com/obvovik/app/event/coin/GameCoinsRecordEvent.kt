package com.obvovik.app.event.coin

import coinmodel.GameCoinItem
import com.facebook.imageutils.u1b19u1b15u1b18u1b15u1b18u1b15_2
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * Paging uses lastId as a cursor rather than page numbers.
 */
class GameCoinsRecordEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val hasNext = jsonData.optBoolean("hasNext")
    val lastId = jsonData.optInt("lastId")
    /**
     * Each entry of "items" becomes one GameCoinItem.
     */
    val items = u1b19u1b15u1b18u1b15u1b18u1b15_2.ᬙᬕᬘᬕᬘᬕ(jsonData.optJson("items")) { item: JsonData ->
        GameCoinItem(item)
    }
}
