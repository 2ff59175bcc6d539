package com.obvovik.app.event.feedback.message

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.feedback.item.FeedbackMessageItem
import app.feedback.item.ItemFactory

class FeedbackMessageSubmitEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val messages: List<FeedbackMessageItem>

    init {
        // ItemFactory decides the item type for each entry of "list".
        messages = ChatTypeChecker.mapToList(jsonData.optJson("list").toList()) { ItemFactory.create(it) }
    }
}
