/*
 * Builds one room seat from JSON: the nested "user" object updates UserInfoDataProvider and
 * supplies the User and charm, while mute, name and speaking come from the seat level. deepCopy
 * rebuilds JSON to rerun this parsing, and the two comparison methods separate identity from shown
 * content.
 */
package com.obvovik.app.feature.lantaren.entity

import app.diff.ListItem
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import java.io.Serializable

class SeatInfo(
    jsonData: JsonData,
    val roomId: String
) : Serializable, ListItem {

    private val userData: JsonData

    val user: User

    var muteStatus: Boolean

    val name: String

    var speaking: Boolean

    var svgaKey: String
    var avatarDecorationKey: String

    val charm: Int

    val charmDesc: String

    init {
        // Runs on every construction, deepCopy included.
        UserInfoDataProvider.instance.updateFromJson(jsonData.optJson("user"))
        userData = jsonData.optJson("user")
        user = User.fromJson(userData)
        // Only the exact string "mute" counts; missing or other values mean unmuted.
        muteStatus = jsonData.optString("muteStatus") == "mute"
        name = jsonData.optString("name")
        speaking = jsonData.optBoolean("speaking")
        svgaKey = ""
        avatarDecorationKey = ""

        val userInfo = userData
        charm = userInfo.optInt("charm")

        // Truncates to one decimal: 12345 gives 12 and 3, so "12.3k"; 9999 stays "9999".
        charmDesc = if (charm >= 10000) {
            val integerPart = charm / 1000
            val decimalPart = (charm % 1000) / 100
            "${integerPart}.${decimalPart}k"
        } else {
            charm.toString()
        }
    }

    /**
     * svgaKey and avatarDecorationKey are not copied and come back empty.
     */
    fun deepCopy(): SeatInfo {
        val jsonData = JsonData.newMap()
        jsonData.put("user", userData)
        jsonData.put("name", name)
        jsonData.put("muteStatus", if (muteStatus) "mute" else "unmute")
        jsonData.put("speaking", speaking)
        return SeatInfo(jsonData, roomId)
    }

    /**
     * Same seat means same roomId and equal User.
     */
    fun isSameItem(info: SeatInfo?): Boolean {
        if (this === info) return true
        if (info == null || this.roomId != info.roomId) {
            return false
        }
        return this.user == info.user
    }

    /**
     * svgaKey and avatarDecorationKey are ignored here.
     */
    fun isSameItemContent(info: SeatInfo?): Boolean {
        if (info == null || this.speaking != info.speaking) {
            return false
        }
        if (this.muteStatus != info.muteStatus) {
            return false
        }
        if (this.charm != info.charm) {
            return false
        }
        if (this.name != info.name) {
            return false
        }
        if (!this.user.isSameContent(info.user)) {
            return false
        }

        return true
    }

    override fun getViewType(): Int {
        return 0
    }
}
