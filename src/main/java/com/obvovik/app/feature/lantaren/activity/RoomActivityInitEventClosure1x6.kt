/*
 * Appends an incoming message item to giftAdapter and scrolls the message list to the newest
 * entry.
 */
package com.obvovik.app.feature.lantaren.activity

import app.diff.ListItem

class RoomActivityInitEventClosure1x6(private val activity: RoomActivity) : (ListItem) -> Unit {

    override fun invoke(p1: ListItem) {
        activity.giftAdapter.items.add(p1)
        activity.giftAdapter.notifyItemInserted(activity.giftAdapter.items.size - 1)
        // scroll to the newest message
        (if (activity.giftAdapter.itemCount > 1) activity.giftAdapter.itemCount - 1 else 0).let {
            activity.binding.messageRecyclerview.smoothScrollToPosition(
                it
            )
        }
    }
}
