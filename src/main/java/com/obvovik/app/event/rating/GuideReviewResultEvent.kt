/*
 * Wraps a JSON response with its request tag and reads the "progress" field as a string when
 * built.
 */
package com.obvovik.app.event.rating

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class GuideReviewResultEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    val progress: String = jsonData.optString("progress")
}
