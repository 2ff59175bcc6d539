/*
 * Holds a gold coin box response: the text, button label and received coin string come from the
 * JSON, and a nested game event is built from "gameInfo" under the same request tag.
 */
package com.obvovik.app.feature.lantaren.entity.gold

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.game.SingleGameJsonEvent
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

@Keep
class GoldCoinBoxInformationJsonEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData), Serializable {

    val text: String = jsonData.optString("text")
    val buttonText: String = jsonData.optString("buttonText")
    val receivedCoin: String = jsonData.optString("receivedCoin")
    val game = SingleGameJsonEvent(requestTag, jsonData.optJson("gameInfo"))

    /**
     * The game field is built whether or not gameInfo is present, so callers use this check; a
     * missing gameInfo reads as empty and gives false.
     */
    fun hasGame(): Boolean {
        return jsonData.optString("gameInfo", "").isNotEmpty()
    }
}
