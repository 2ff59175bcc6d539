/*
 * Holds a batch of game coin records with a hasNext flag and a lastId value instead of page index
 * fields. CoinRecord is imported under the alias GameCoinItem.
 */
package com.obvovik.app.event.coin

import app.integration.JsonParsers
import app.coin.model.CoinRecord as GameCoinItem
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class GameCoinsRecordEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val hasNext = jsonData.optBoolean("hasNext")
    val lastId = jsonData.optInt("lastId")
    val items = JsonParsers.parseList(jsonData.optJson("items")) { item: JsonData ->
        GameCoinItem(item)
    }
}
