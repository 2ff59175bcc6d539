package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent

/**
 * A message arrived for another account of the same union; text is the "name: preview" line the
 * conversation list shows.
 */
class UnionUserMessageEvent(@JvmField val payload: JsonData) : BaseEvent() {
    val text: String
        get() = "${payload.optString("fromUserName")}: ${payload.optString("previewText")}"
}
