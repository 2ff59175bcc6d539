/*
 * Carries a new in-app match notice as an event: from the push JSON it keeps the id and avatar of
 * "fromUser" as self and of "toUser" as target.
 */
package com.obvovik.app.feature.serverpush.event

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent
import java.io.Serializable

class NewMatchInAppNotificationEvent(jsonData: JsonData) : BaseEvent(), Serializable {
    /**
     * 己方
     */
    val selfUserId: String
    /**
     * 己方头像
     */
    val selfUserAvatar: String
    /**
     * 对方
     */
    val targetUserId: String
    /**
     * 对方头像
     */
    val targetUserAvatar: String

    /**
     * No field is checked for presence here; whatever optString returns is stored as it is.
     */
    init {
        selfUserId = jsonData.optJson("fromUser").optString("id")
        selfUserAvatar = jsonData.optJson("fromUser").optString("avatar")
        targetUserId = jsonData.optJson("toUser").optString("id")
        targetUserAvatar = jsonData.optJson("toUser").optString("avatar")
    }

    /**
     * Lists all four fields, ids first and then avatars.
     */
    override fun toString(): String {
        return "NewMatchInAppNotificationEvent(" +
                "selfUserId='${selfUserId}', targetUserId='${targetUserId}'" +
                "selfUserAvatar='${selfUserAvatar}', targetUserAvatar='${targetUserAvatar}'," +
                " )"
    }
}
