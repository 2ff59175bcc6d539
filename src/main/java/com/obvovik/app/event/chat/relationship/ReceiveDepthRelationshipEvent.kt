/*
 * Wraps a received JSON payload and parses its "depthInfo" object into a DepthInfo when the event
 * is built.
 */
package com.obvovik.app.event.chat.relationship

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.model.relationship.DepthInfo
import com.obvovik.base.event.BaseEvent

class ReceiveDepthRelationshipEvent(val jsonData: JsonData) : BaseEvent() {
    val depthInfo = DepthInfo(jsonData.optJson("depthInfo"))
}
