/*
 * Reads the "data" object from the feedback-options response, posts a chat-info refresh event,
 * then posts InAppReviewFeedbackOptionsEvent carrying that object, and returns the response
 * unchanged.
 */
package com.obvovik.app.feature.rating.data

import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.chat.RefreshChatInfoEvent
import com.obvovik.app.feature.rating.event.InAppReviewFeedbackOptionsEvent

class RatingDataGetInAppReviewFeedbackOptions: RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData {
        val data = originData.optJson("data")
        RefreshChatInfoEvent().post()
        InAppReviewFeedbackOptionsEvent(Any(), data!!).post()
        return originData
    }
}
