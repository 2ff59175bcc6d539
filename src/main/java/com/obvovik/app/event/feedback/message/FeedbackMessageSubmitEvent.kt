/*
 * Builds a fixed list of feedback message items from the "list" array of a JSON response.
 */
package com.obvovik.app.event.feedback.message

import app.integration.JsonParsers
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.feedback.item.FeedbackMessageItem
import app.feedback.item.ItemFactory

class FeedbackMessageSubmitEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val messages: List<FeedbackMessageItem>

    init {
        // Each array entry is passed to ItemFactory.create, and the result is set once here.
        messages = JsonParsers.parseList(jsonData.optJson("list")) { ItemFactory.create(it) }
    }
}
