/*
 * Parses a room-entry check reply into flat fields at construction: a permission flag, a toast
 * text, room, channel and chatroom ids, and an agoraToken. @JvmField lets Java code read each
 * value directly.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class GetInRoomCheckEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    @JvmField
    val permitted: Boolean = jsonData.optBoolean("permitted")
    @JvmField
    val toast: String = jsonData.optString("toast")
    @JvmField
    val roomId: String = jsonData.optString("roomId")
    @JvmField
    val agoraToken: String = jsonData.optString("agoraToken")
    @JvmField
    val channelId: String = jsonData.optString("channelId")
    /**
     * rtcChannel is read as an Int, unlike the string ids around it.
     */
    @JvmField
    val rtcChannel: Int = jsonData.optInt("rtcChannel")
    @JvmField
    val chatroomId: String = jsonData.optString("chatroomId")
}
