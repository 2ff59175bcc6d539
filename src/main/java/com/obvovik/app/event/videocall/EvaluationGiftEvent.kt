package com.obvovik.app.event.videocall

import app.util5.ChatTypeChecker
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

class EvaluationGiftEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val action: String = jsonData.optString("action")
    val gift = jsonData.optJson("gift").let { NormalGift(0, it) }
    /**
     * Each element under "tags" becomes an EvaluationTag through the EvaluationTag constructor.
     */
    val tags = ChatTypeChecker.mapToList(jsonData.optJson("tags").toList(), ::EvaluationTag)

    class EvaluationTag(jsonData: JsonData) : Serializable {
        val key: String = jsonData.optString("key")
        val showText: String = jsonData.optString("showText")
        // Selection state is held only on the client; it is never read from the JSON and starts
        // unselected.
        var isSelect = false
    }
}
