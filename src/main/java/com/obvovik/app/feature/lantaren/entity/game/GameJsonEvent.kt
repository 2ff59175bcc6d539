/*
 * Parses a game catalogue response into typed groups of games that all share one appId.
 */
package com.obvovik.app.feature.lantaren.entity.game

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class GameJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val appId: String = jsonData.optString("appId")
    /**
     * Must stay below appId: initializers run in order, and each GameItemEntity copies appId.
     */
    val list: ArrayList<GameItemEntity>? = jsonData.optJson("gameTypeList").asList { data: JsonData? -> GameItemEntity(data!!, appId) }
}
