package com.obvovik.app.event.feedback.submit

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import app.feedback.plain.PlainFeedbackItem

class FeedbackEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val list: List<PlainFeedbackItem>;

    init {
        // only text entries are kept; their "object" value is shown as "text"
        val it =
            ChatTypeChecker.mapToList(jsonData.optJson("list").toList()) { itemData -> itemData }
                .filter {
                    // Any entry whose "type" is not exactly "text" is dropped, including missing
                    // types.
                    it.optString("type") == "text"
                }
        this.list = it.map { data ->
            data.put("text", data.optString("object"))
            PlainFeedbackItem(data)
        };
    }
}
