/*
 * Passes each new queue value, null included, straight to the activity's queue update, which the
 * room update handler also calls.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.entity.queue.RoomQueue

internal class RoomActivityInitEventClosure1x14(
    private val activity: RoomActivity,
) : (RoomQueue?) -> Unit {

    override fun invoke(queue: RoomQueue?) {
        RoomActivity.updateQueue(activity, queue)
    }

}
