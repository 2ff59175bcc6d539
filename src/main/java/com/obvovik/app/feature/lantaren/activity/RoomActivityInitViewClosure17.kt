/*
 * Click handler that shows the top-left corner popup for the room, but only once the activity has
 * a view model whose room title is non-null and non-empty.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

internal class RoomActivityInitViewClosure17(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val viewMode: RoomViewModel = roomActivity.viewModel ?: return
        if (viewMode.roomTitle.isNullOrEmpty()) return
        RoomActivity.showCornerPopup(roomActivity, viewMode, "room_top_left_conner")
    }
}
