/*
 * Wraps a grab-order payload as an event, copying the grabbing user's uid and the resulting
 * groupId into read-only fields when it is constructed.
 */
package com.obvovik.app.feature.chattransfer.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent

class GrabTransferOrderEvent(jsonData: JsonData) : BaseEvent() {

    /**
     * 抢单用户
     */
    val userId: String

    /**
     * 抢单成功之后返回的groupId
     */
    val groupId: String

    init {
        userId = jsonData.optString("uid")
        groupId = jsonData.optString("groupId")
        jsonData.optString("createFrom")
    }
}
