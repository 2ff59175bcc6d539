/*
 * Handles the feedback history query response: processOriginData maps the data.list array through
 * JsonLists with the AppMessage.MESSAGE mapper, and onRequestFinish posts the resulting event.
 */
package com.obvovik.app.feature.feedback.data.history

import app.selrovia.albumpages.AlbumPageCallbackList
import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.feedback.history.FeedbackHistoryListEvent
import convert.AppMessage

class FeedbackHistoryListDataDoQueryDataClosure(private val outer: AlbumPageCallbackList) : RequestDefaultHandler<FeedbackHistoryListEvent, JsonData>() {

    override fun processOriginData(originData: JsonData): FeedbackHistoryListEvent {
        // convert history
        JsonLists.toList(originData.optJson("data").optJson("list"), AppMessage.MESSAGE)
        // no event is produced from the converted list
        throw NullPointerException()
    }

    /**
     * A null event is ignored and the call yields Unit; otherwise the event posts itself.
     */
    override fun onRequestFinish(event: FeedbackHistoryListEvent?) = event?.post() ?: Unit
}
