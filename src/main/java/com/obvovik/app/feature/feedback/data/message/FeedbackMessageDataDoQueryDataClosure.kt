/*
 * Handles the feedback message query response: processOriginData maps data.list into conversations
 * with ConversationMapper.JSON_DATA_MAPPER and passes that list to a collection helper, while
 * onRequestFinish posts the event once the request ends.
 */
package com.obvovik.app.feature.feedback.data.message

import app.chat.mapper.ConversationMapper
import app.selrovia.tabpages.TabPageCallbackList
import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.feedback.message.FeedbackMessageListEvent
import kotlin.collections.CollectionsKt___CollectionsKt

class FeedbackMessageDataDoQueryDataClosure(private val outer: TabPageCallbackList) : RequestDefaultHandler<FeedbackMessageListEvent, JsonData>() {

    override fun processOriginData(originData: JsonData): FeedbackMessageListEvent {
        // convert conversation list
        val array = JsonLists.toList(originData.optJson("data").optJson("list"), ConversationMapper.JSON_DATA_MAPPER)
        CollectionsKt___CollectionsKt.ᬙᬕᬙᬕᬘ(array)
        // no event is produced from the converted list
        throw NullPointerException()
    }

    /**
     * Posts only a non-null event; a null one makes the call return Unit with nothing posted.
     */
    override fun onRequestFinish(event: FeedbackMessageListEvent?) = event?.post() ?: Unit
}
