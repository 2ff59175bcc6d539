/*
 * Wraps a JSON response with its request tag and reads the "commentText" string field when the
 * event is built.
 */
package com.obvovik.app.event.rating

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class CommentTextJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val commentText: String = jsonData.optString("commentText")

}
