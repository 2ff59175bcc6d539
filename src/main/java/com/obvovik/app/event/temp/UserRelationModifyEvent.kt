/*
 * Turns a relation-change response into the changed relation, the users on each side and a flag
 * for a gifting popup. Every value is read once, at construction, from the same JsonData that is
 * handed to the base event.
 */
package com.obvovik.app.event.temp

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.model.User

class UserRelationModifyEvent(
    requestTag: Any,
    jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
    val userRelation: UserRelation
    val fromUser: User?
    val toUser: User?
    val showGiftingProfilePop: Boolean

    init {
        userRelation = UserRelation(jsonData.optJson("userRelation"))
        fromUser = User.fromJson(jsonData.optJson("fromUser"))
        toUser = User.fromJson(jsonData.optJson("toUser"))
        showGiftingProfilePop = jsonData.optBoolean("showGiftingProfilePop")
    }

    class UserRelation(jsonData: JsonData) {
        val relation: String = jsonData.optString("relation")
        val status: Boolean = jsonData.optBoolean("status")

    }

    /**
     * Shares its name with app.online.OnlineInfo, which is used elsewhere, but this nested class
     * is a separate type.
     */
    class OnlineInfo(jsonData: JsonData) {
        val online: Boolean = jsonData.optBoolean("online")
        val statusDesc: String = jsonData.optString("statusDesc")
    }
}
