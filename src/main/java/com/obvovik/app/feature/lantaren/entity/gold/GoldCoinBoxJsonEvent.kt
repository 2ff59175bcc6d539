/*
 * Carries the lastTimeMillis value from a gold coin box response, reading 0 when the key is
 * absent.
 */
package com.obvovik.app.feature.lantaren.entity.gold

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class GoldCoinBoxJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val lastTimeMillis: Long = jsonData.optLong("lastTimeMillis", 0)
}
