/*
 * Parses a room's mic queue from a response into three parts: the room extension's identity and
 * state, the ordered wait list, and the caller's own info. Every field is read eagerly in the
 * constructor, so each instance is a fixed snapshot of that response.
 */
package com.obvovik.app.feature.lantaren.entity.queue

import com.alibaba.sdk.android.oss.internal.JsonStrings
import com.facebook.imageutils.JsonLists
import com.srain.cube.request.JsonData
import com.srain.cube.views.list.ListPositionedItemBase
import com.obvovik.app.feature.lantaren.entity.RoomRole
import com.obvovik.app.feature.lantaren.entity.SelfInfo
import com.obvovik.base.model.User
import java.util.Locale

class RoomQueue(jsonData: JsonData) {
    /**
     * The identity is lowercased with the device's default locale, so later comparisons against it
     * should use lowercase values.
     */
    val identity = JsonStrings.requireNestedString(jsonData, "extension", "identity", "optString(...)")
        .lowercase(Locale.getDefault())
    /**
     * Each wait-list entry keeps its array index as its list position, so the first waiting user
     * is at position 0.
     */
    val waitList = JsonLists.toIndexedList(jsonData.optJson("waitList")) { index, data ->
        MicQueueMember(
            User.fromJson(data), data.optString("identity"), index
        )
    }
    private val extension = jsonData.optJson("extension")
    val state = extension.optString("state")

    val selfInfo = SelfInfo(jsonData.optJson("selfInfo"))

    class MicQueueMember(val user: User, val identity: String, position: Int) :
        ListPositionedItemBase(position) {
        override fun getViewType(): Int = 0

        // This is an exact, case-sensitive match of the raw member identity against the two role
        // names, and this identity is not lowercased.
        fun canBeOpSeat() = identity == RoomRole.OWNER.roleName || identity == RoomRole.ADMINISTRATOR.roleName
    }
}
