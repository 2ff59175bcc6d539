package com.obvovik.app.event.chat.relationship

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * Reply to the deep-relationship gift request (relationship.DepthGiftSender.sendDepthGift); level is the
 * relationship level the gift was sent for, set by the sender after the reply arrives.
 */
class DepthSendGiftEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    var level: Int = 0
}
