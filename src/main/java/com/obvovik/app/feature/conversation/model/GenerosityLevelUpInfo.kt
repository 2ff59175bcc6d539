/*
 * Generosity level-up payload read from JSON. The "value" key becomes num, and missing keys fall
 * back to opt defaults.
 */
package com.obvovik.app.feature.conversation.model

import com.srain.cube.request.JsonData
import java.io.Serializable

class GenerosityLevelUpInfo(jsonData: JsonData) : Serializable {
    val num = jsonData.optInt("value")
    val level = jsonData.optInt("level")
    val levelIcon: String = jsonData.optString("icon")
    val message: String = jsonData.optString("message")
}
