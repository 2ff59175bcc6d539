/*
 * Event built from a JsonData payload that reads the sender and receiver avatar strings and the
 * gift key once, at construction.
 */
package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent
import java.io.Serializable

class ReachIntimacyOpeningEvent(
    jsonData: JsonData
) : BaseEvent(), Serializable {
    val fromAvatar: String = jsonData.optString("fromAvatar")
    val toAvatar: String = jsonData.optString("toAvatar")
    val giftKey: String = jsonData.optString("giftKey")

}
