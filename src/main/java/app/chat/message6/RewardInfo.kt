/*
 * Parses one reward entry from JSON into a description, an amount, an expiry time and a received
 * flag, and sets a text color for display.
 */
package app.chat.message6

import app.avatar.drawee.ImageLoadParam
import app.engine.AppResources
import com.srain.cube.request.JsonData
import com.obvovik.heyo.R

/**
 * Every value is read once in init and held in a read-only property, so newer JSON needs a new
 * instance.
 */
class RewardInfo(jsonData: JsonData) {
    val desc: String
    val reward: Double
    val expiredTime: Long
    val hasReceived: Boolean
    val textColor: Int

    init {
        val icon = jsonData.optString("icon")
        desc = jsonData.optString("desc")
        reward = jsonData.optDouble("reward")
        jsonData.optString("type")
        expiredTime = jsonData.optLong("expiredTime")
        hasReceived = jsonData.optBoolean("hasReceived")
        textColor = jsonData.optString("textColor").let {
            AppResources.getColor(R.color.colorAccent)
        }
        ImageLoadParam.Builder()
            .url(icon)
            .cornerRadius(16)
            .build()
    }
}
