/*
 * Wraps one video entry's JSON, pulling out the id, distance, play URL, online state and nested
 * user fields, and building a photo list led by the avatar. verify and vip re-read the raw user
 * object on each call.
 */
package com.obvovik.heyo.event

import com.srain.cube.request.JsonData
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.model.User
import app.online.OnlineInfo

class VideoInFo(val jsonData:JsonData) {
    var id: String = jsonData.optString("id")

    var user = jsonData.optJson("user").also { User.fromJson(it) }

    val distance: String = jsonData.optString("distance")

    val photos: List<String>

    val onlineInfo : OnlineInfo = OnlineInfo(jsonData.optJson("onlineInfo"))

    var online: Boolean = jsonData.optJson("onlineInfo").optBoolean("online")

    var userId: String = jsonData.optString("userId")

    var playUrl: String = jsonData.optString("playUrl")
    /**
     * This must stay declared above the init block, because Kotlin runs initializers in order and
     * init reads avatar.
     */
    var avatar: String = user.optString("avatar")

    init {
        // the avatar always comes first in the photo list
        photos = jsonData.optJson("photos").asList<String>().apply { add(0, avatar) }
    }

    /**
     * Joins name and age with a comma, so an age of 23 ends the string in ",23".
     */
    var nameAndSex: String = user.optString("name") + "," + user.optString("age")

    /**
     * Returns true only when the user's verify field equals "success"; otherwise the flag stays
     * false.
     */
    fun verify(): Boolean {
        var verify = false
        catchErrorToString {
            verify = jsonData.optJson("user").optString("verify") == "success"
        }
        return verify
    }

    /**
     * Returns true only when the user's vipType field equals "gold"; otherwise the flag stays
     * false.
     */
    fun vip(): Boolean {
        var vip = false
        catchErrorToString {
            vip = jsonData.optJson("user").optString("vipType") == "gold"
        }
        return vip
    }



}
