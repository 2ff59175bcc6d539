/*
 * When the flag is true, shows the room as a floating room in "float" mode. The activity then
 * refreshes its room state in both cases.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

internal class RoomActivityInitEventClosure1x16x1(
    private val activity: RoomActivity,
    private val vm: RoomViewModel,
) : (Boolean) -> Unit {

    override fun invoke(needGoback: Boolean) {
        if (needGoback) {
            RoomActivity.showFloatingRoom(activity,vm, "float")
        }
        activity.refreshRoomState()
    }

}
