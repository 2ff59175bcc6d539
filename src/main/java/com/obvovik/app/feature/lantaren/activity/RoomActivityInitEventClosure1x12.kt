/*
 * Forwards each event that carries coins or gifts to the activity's event handler, in list order,
 * and ignores events that have neither.
 */
package com.obvovik.app.feature.lantaren.activity

import event.RoomEvent

internal class RoomActivityInitEventClosure1x12(
    private val activity: RoomActivity,
) : (List<RoomEvent>?) -> Unit {

    override fun invoke(events: List<RoomEvent>?) {
        events!!.forEach {
            if (it.coinCount > 0 || it.giftCount > 0) {
                RoomActivity.handleEvent(activity, it)
            }
        }
    }

}
