/*
 * Forwards events of type "game" with a positive game count to the activity's event handler, so a
 * game event with a zero count is skipped.
 */
package com.obvovik.app.feature.lantaren.activity

import event.RoomEvent

internal class RoomActivityInitEventClosure1x13(
    private val activity: RoomActivity,
) : (List<RoomEvent>?) -> Unit {

    override fun invoke(events: List<RoomEvent>?) {
        events!!.forEach {
            if (it.gameCount > 0 && it.type == "game") {
                RoomActivity.handleEvent(activity, it)
            }
        }
    }

}
