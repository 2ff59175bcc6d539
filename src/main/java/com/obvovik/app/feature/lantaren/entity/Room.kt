/*
 * Builds a room snapshot from JSON. Properties initialise in order, so roomInfo exists before the
 * seat and owner SeatInfo objects take its roomId. update copies a newer snapshot's parts into
 * this object.
 */
package com.obvovik.app.feature.lantaren.entity

import app.lantaren.entity.OnlineAudienceInfo
import com.srain.cube.request.JsonData
import java.io.Serializable

class Room(val jsonData: JsonData) : Serializable {

    var roomInfo: RoomInfo = RoomInfo(jsonData.optJson("roomInfo"))
    var seatList: List<SeatInfo>? = jsonData.optJson("seatList").asList { itemData ->
        SeatInfo(itemData, roomInfo.roomId)
    }
    var ownerInfo = SeatInfo(jsonData.optJson("ownerInfo"), roomInfo.roomId)
    var downSeatInfo = OnlineAudienceInfo(jsonData.optJson("downSeatInfo"))
    var selfInfo = SelfInfo(jsonData.optJson("selfInfo"))
    var hasOwnerInfo = jsonData.has("ownerInfo")
    /**
     * roomOwnerId, officialRoom and jsonData are vals, so update leaves them as first parsed.
     */
    val roomOwnerId: String = jsonData.optString("roomOwnerId")
    var hasDownSeatInfo = jsonData.has("downSeatInfo")
    val officialRoom = jsonData.optBoolean("officialRoom")

    fun update(room: Room) {
        roomInfo = room.roomInfo
        seatList = room.seatList
        ownerInfo = room.ownerInfo
        // The old selfInfo is kept when the new user is null or isSelf() is false.
        selfInfo = if (room.selfInfo.user?.isSelf() == true) room.selfInfo else selfInfo
        downSeatInfo = room.downSeatInfo
        hasOwnerInfo = room.hasOwnerInfo
        hasDownSeatInfo = room.hasDownSeatInfo
    }
}
