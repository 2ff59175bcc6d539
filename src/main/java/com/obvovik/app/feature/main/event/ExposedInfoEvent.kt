/*
 * An event carrying a JsonData response, and canAdd reads its "canAdd" flag once, at construction.
 */
package com.obvovik.app.feature.main.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep class ExposedInfoEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val canAdd = jsonData.optBoolean("canAdd")
}
