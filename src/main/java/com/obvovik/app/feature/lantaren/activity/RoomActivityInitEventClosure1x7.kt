/*
 * Exits the room whenever it is called and ignores the Boolean argument.
 */
package com.obvovik.app.feature.lantaren.activity

class RoomActivityInitEventClosure1x7(private val activity: RoomActivity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.exitRoom()
    }
}
