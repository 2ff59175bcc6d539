/*
 * Builds a serializable snapshot of one participant's room state from a JsonData object, setting
 * every field once in the init block.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.model.User
import java.io.Serializable

class SelfInfo(jsonData: JsonData) : Serializable {
    val user: User?
    val muteStatus: Boolean
    val banVoiceStatus: Boolean
    val follow: Boolean
    val isTaboo: Boolean
    val role: String
    val positionInfo: String
    val position: String

    init {
        user = User.fromJson(jsonData.optJson("user"))
        // True only when the value is exactly "mute"; a missing key or any other string gives
        // false.
        muteStatus = jsonData.optString("muteStatus") == "mute"
        follow = jsonData.optBoolean("follow")
        isTaboo = jsonData.optBoolean("isTaboo")
        role = jsonData.optString("role")
        // Read from the "onMicPosition" key, not "positionInfo".
        positionInfo = jsonData.optString("onMicPosition")
        position = jsonData.optString("position")
        // True only for the exact string "disable".
        banVoiceStatus = jsonData.optString("banVoiceStatus") == "disable"
    }
}
