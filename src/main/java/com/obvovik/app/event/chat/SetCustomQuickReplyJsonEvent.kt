/*
 * Wraps a JSON response and reads its customSwitch integer once, in the constructor.
 */
package com.obvovik.app.event.chat

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class SetCustomQuickReplyJsonEvent : BaseJsonEvent {
    constructor(requestTag: Any, jsonData: JsonData) : super(requestTag, jsonData) {
        this.customSwitch = jsonData.optInt("customSwitch")
    }

    val customSwitch: Int
}
