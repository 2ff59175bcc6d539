/*
 * Holds one game's name, id and URLs, read from JSON at construction; appId comes from the caller
 * and is not read from this JSON.
 */
package com.obvovik.app.feature.lantaren.entity.game

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent
import java.io.Serializable

@Keep
class GameConfig(
    jsonData: JsonData,
    var appId: String
) : BaseEvent(), Serializable {
    val name: String = jsonData.optString("name")
    val gameId: String = jsonData.optString("gameId")
    val previewUrl: String = jsonData.optString("previewUrl")
    val downloadUrl: String = jsonData.optString("downloadUrl")
    /**
     * Not filled from the JSON; starts as an empty string and may be reassigned, including to
     * null.
     */
    var roomId: String? = ""

    companion object {}
}
