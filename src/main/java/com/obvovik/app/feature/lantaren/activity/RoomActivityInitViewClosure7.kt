/*
 * Click handler that opens the mic-queue popup in the host role, choosing the popup's numeric mode
 * from the room queue's wait list.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.lantaren.popup.LantaRenMicQueuePopup

internal class RoomActivityInitViewClosure7(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.viewModel?.let { vm ->
            val queue = vm.roomQueue.value
            // A missing queue, a null wait list or an empty one all pass 1; only a wait list with
            // at least one entry passes 0.
            if (queue != null) {
                val items = queue.waitList
                if (items.isNullOrEmpty()) {
                    LantaRenMicQueuePopup.create(activity, vm, 1, "host")
                } else {
                    LantaRenMicQueuePopup.create(activity, vm, 0, "host")
                }
            } else {
                LantaRenMicQueuePopup.create(activity, vm, 1, "host")
            }
        }
    }
}
