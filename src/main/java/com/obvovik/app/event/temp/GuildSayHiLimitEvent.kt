/*
 * Response event reading the remaining count as a string and a guild flag from the returned JSON.
 */
package com.obvovik.app.event.temp

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class GuildSayHiLimitEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val remainingCount: String = jsonData.optString("remainingCount")
    val guild = jsonData.optBoolean("guild")
}
