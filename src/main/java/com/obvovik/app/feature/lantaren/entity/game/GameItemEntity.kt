/*
 * Groups the GameConfig entries of one type, giving each the appId from its parent.
 */
package com.obvovik.app.feature.lantaren.entity.game

import androidx.annotation.Keep
import com.srain.cube.request.JsonData

@Keep
class GameItemEntity(
    jsonData: JsonData,
    val appId: String
) {
    val type: String = jsonData.optString("type")
    val gameList: ArrayList<GameConfig>? = jsonData.optJson("gameList").asList { data: JsonData? -> GameConfig(data!!, appId) }

    /**
     * Unwraps with !!, so this throws NullPointerException when gameList is null.
     */
    fun getGameList(): List<GameConfig> = gameList!!
}
