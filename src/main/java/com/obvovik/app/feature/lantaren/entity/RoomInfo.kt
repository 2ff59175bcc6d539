/*
 * Reads a room's settings from JSON once, at construction, into read-only properties, and keeps
 * the source JsonData as a property. The companion constants name the string values compared
 * against fields such as type, micMode, showStatus and roomGame, covering room kind, role, status,
 * mic mode, game mode and access type. Nested objects are wrapped in CycleIntervalSetting and
 * LantaRenNoticeInfo.
 */
package com.obvovik.app.feature.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNoticeInfo
import java.io.Serializable

class RoomInfo(val jsonData: JsonData) : Serializable {

    companion object {

        const val ROOM_TYPE_VOICE = "ROOM_TYPE_VOICE" //语音房
        const val ROOM_TYPE_TEXT = "ROOM_TYPE_TEXT" //文字房
        const val ROLE_NORMAL = "normal"
        const val ROLE_HOST = "host"
        const val ROOM_STATUS_OPEN = "ROOM_STATUS_OPEN"                 //房间状态：open 正常
        const val ROOM_STATUS_CLOSE = "ROOM_STATUS_CLOSE"               //房间状态：close 关闭
        const val ROOM_STATUS_BANNED = "ROOM_STATUS_BANNED"             //房间状态：banned封禁
        const val MIC_MODE_QUEUE = "MIC_MODE_QUEUE"                     //排麦模式
        const val MIC_MODE_FREE = "MIC_MODE_FREEDOM"                    //自由麦
        const val MODEL_SPEED_MATCH_GAME = "SPEED_MATCH"       	    //速配游戏
        const val MODEL_COMMON_GAME = "COMMON_GAME"           		    //常规游戏
        const val MODEL_AUCTION_GAME = "AUCTION_GAME"                  //竞拍的模式
        const val MODEL_WEDDING_GAME = "WEDDING_GAME"           		//婚庆礼游戏
        const val STATUS_GENERAL = "GENERAL_ROOM"                       //房间类型：一般房
        const val STATUS_SECRET = "SECRET_ROOM"                         //房间类型：密码房

    }

    val roomId: String = jsonData.optString("roomId")
    val roomOwnerId: String = jsonData.optString("roomOwnerId")

    /**
     * The JSON key is roomNumber, read as a Long; name, icon, announcement and tag likewise drop
     * the room prefix from their keys.
     */
    val number: Long = jsonData.optLong("roomNumber")
    val name: String = jsonData.optString("roomName")
    val icon: String = jsonData.optString("roomIcon")

    val announcement: String = jsonData.optString("roomAnnouncement")
    val tag: String = jsonData.optString("roomTag")

    val type: String = jsonData.optString("roomType")
    val micMode: String = jsonData.optString("micMode")
    val channelId: String = jsonData.optString("channelId")
    val waitNumber: Int = jsonData.optInt("waitNumber")
    val showStatus: String = jsonData.optString("showStatus")
    val roomGame: String = jsonData.optString("roomGame")

    /**
     * Kept as a String, unlike waitNumber, which is read as an Int.
     */
    val currentActualNumber: String = jsonData.optString("currentActualNumber")
    /**
     * administrators arrives as a string holding JSON. It is parsed again with JsonData.create,
     * and the inner administrator array is read as Ints.
     */
    val administrators = JsonData.create(jsonData.optString("administrators")).optJson("administrator").asList<Int>()
    val token: String = jsonData.optString("agoraToken")

    val redPacketSwitch = jsonData.optBoolean("redPacketSwitch")

    val cycleIntervalSetting = CycleIntervalSetting(jsonData.optJson("cycleIntervalSetting"))

    //房间通知 紧急通知
    val roomNotice = LantaRenNoticeInfo(jsonData.optJson("extendMap").optJson("roomNotice"))


    /**
     * True only when micMode equals MIC_MODE_QUEUE exactly; any other value, such as
     * MIC_MODE_FREEDOM or an empty string, gives false.
     */
    fun isMicModeQueue() = micMode == MIC_MODE_QUEUE

}
