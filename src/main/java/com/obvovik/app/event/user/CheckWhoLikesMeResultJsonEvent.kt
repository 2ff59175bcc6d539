/*
 * Reads whether something may be shown, plus a reason code, and derives two flags from that code.
 */
package com.obvovik.app.event.user

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class CheckWhoLikesMeResultJsonEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    var show: Boolean
    var reason: String
    val notVip: Boolean
    val noTimes: Boolean

    init {
        show = jsonData.optBoolean("show")
        reason = jsonData.optString("reason")
        // Both checks are exact, case-sensitive matches: "NO_GOLD" sets notVip, "NO_TIMES" sets
        // noTimes, and any other reason leaves both false.
        notVip = reason == "NO_GOLD"
        noTimes = reason == "NO_TIMES"
    }
}
