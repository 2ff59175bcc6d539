/*
 * Carries the backImage string read from a JSON response event.
 */
package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class RandomAvatarEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val backImage: String = jsonData.optString("backImage")
}
