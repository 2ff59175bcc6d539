/*
 * Parses a single-game response into an icon, an appId and one GameConfig.
 */
package com.obvovik.app.feature.lantaren.entity.game

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class SingleGameJsonEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    val icon: String = jsonData.optString("icon")
    val appId: String = jsonData.optString("appId")
    /**
     * Declared after appId so the GameConfig receives the parsed value.
     */
    var config: GameConfig = GameConfig(jsonData.optJson("gameItem"),appId)

}
