/*
 * Handles the reply to a request by reading the JSON array found under data.list and turning it
 * into a list through ApiRequest.listTarget; once the request finishes, the event it is given is
 * posted.
 */
package com.obvovik.app.feature.visitor.data

import app.message.MessagePayload
import app.request.ApiRequest
import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.event.visitor.FootprintListEvent

class FootprintListViewDataDoQueryDataClosure(var outer: MessagePayload):
    RequestDefaultHandler<FootprintListEvent , JsonData>() {

    override fun processOriginData(originData: JsonData): FootprintListEvent {
        // 解析数据, 拿到 data.list
        val arr: JsonData = originData.optJson("data").optJson("list")
        JsonLists.toList(arr, ApiRequest.listTarget)
        throw NullPointerException()
    }

    /// 请求完成后
    override fun onRequestFinish(event: FootprintListEvent) {
        // Posting happens only here, after the request has finished, so listeners get the event
        // passed to this callback.
        event.post()
    }
}
