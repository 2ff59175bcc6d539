/*
 * Exposes the JSON response as a list of strings, read once at construction.
 */
package com.obvovik.app.event.chat.relationship

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class WishRecommendListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val list = jsonData.asList<String>()
}
