package com.obvovik.app.event.coin

import app.util5.ChatTypeChecker

import app.coin.model.CoinRecord as GameCoinItem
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
    val items = ChatTypeChecker.mapToList(jsonData.optJson("items").toList()) { item: JsonData ->
        GameCoinItem(item)
    }
}
