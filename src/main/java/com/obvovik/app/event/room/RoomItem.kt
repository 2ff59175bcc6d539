package com.obvovik.app.event.room

import app.util5.ChatTypeChecker

import com.srain.cube.request.JsonData
import com.srain.cube.views.list.ListPositionedItemBase
import app.entity.PopularRoomEntry

/**
 * One room row parsed from JSON; fields keep their empty or zero defaults until init overwrites
 * them.
 */
class RoomItem(index: Int, jsonData: JsonData) : ListPositionedItemBase(index) {
    var roomId: String = ""
    /**
     * Built even when the tag key is missing, so tag is never null.
     */
    var tag: RoomTagsEvent.RoomTag
    var coverUrl: String = ""
    var roomName: String = ""
    var showNumber: String = ""
    var nickName: String = ""
    var roomOwnerId: String = ""
    var source: String = ""
    var showRedPacket = false
    var roomGame: String = ""
    /**
     * sort and lastOpenTime read as 0 when the key is absent.
     */
    var sort: Long = 0
    //热度值
    var hot: String = ""

    //进入房间的时间
    var lastOpenTime: Long = 0
    var payload: List<PopularRoomEntry>
    override fun getViewType(): Int {
        return 0
    }

    init {
        roomId = jsonData.optString("roomId")
        tag = RoomTagsEvent.RoomTag(jsonData.optJson("tag"))
        coverUrl = jsonData.optString("coverUrl")
        roomName = jsonData.optString("roomName")
        showNumber = jsonData.optString("showNumber")
        nickName = jsonData.optString("nickName")
        roomOwnerId = jsonData.optString("roomOwnerId")
        source = jsonData.optString("source")
        showRedPacket = jsonData.optBoolean("showRedPacket")
        roomGame = jsonData.optString("roomGame")
        sort = jsonData.optLong("sort")
        hot = jsonData.optString("hot")
        lastOpenTime = jsonData.optLong("lastOpenTime")
        // Each payload entry becomes a PopularRoomEntry.
        val pay = jsonData.optJson("payload")
        val convertToList = ChatTypeChecker.mapToList(pay.toList()) { item -> PopularRoomEntry(item) }
        payload = convertToList
    }
}
