/*
 * An event built from a room-entry response. It combines the Room, the rule text, the entry-room
 * mission details, the ranking and data links, and the current user.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User

class RoomEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val room: Room = Room(jsonData.optJson("room"))

    var ruleText: String = jsonData.optString("ruleText")//规则

    /**
     * The mission fields below follow the chain roomMissionInfo, then entryRoom, so these
     * initialisers must stay in this order.
     */
    val roomMissionInfo = jsonData.optJson("roomMissionInfo")
    val entryRoomJson = roomMissionInfo.optJson("entryRoom")
    val entryRoomStatus: String = entryRoomJson.optString("status")
    /**
     * Read as an Int number of seconds from the entryRoom object, not from the top level.
     */
    val tearDownSecond = entryRoomJson.optInt("tearDownSecond")
    val rewardDesc: String = entryRoomJson.optString("rewardDesc")

    val rankIcon: String = jsonData.optString("rankIcon")
    val rankUrl: String = jsonData.optString("rankUrl")
    val roomDataUrl: String = jsonData.optString("roomDataUrl")
    val curUser = User.fromJson(jsonData.optJson("curUser"))
}
