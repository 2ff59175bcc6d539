/*
 * Reads three fields from a JSON response into read-only properties when the event is built.
 */
package com.obvovik.app.feature.recruit.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class RecruitIconInfoEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val showGiftIcon: Boolean
    val nextAction: String
    val fillCodeNextAction: String

    /**
     * Values are copied once here, so later changes to jsonData do not reach these properties.
     */
    init {
        showGiftIcon = jsonData.optBoolean("showGiftIcon")
        nextAction = jsonData.optString("nextAction")
        fillCodeNextAction = jsonData.optString("fillCodeNextAction")
    }
}
