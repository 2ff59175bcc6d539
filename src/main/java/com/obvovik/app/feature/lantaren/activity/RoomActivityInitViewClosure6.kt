/*
 * Click handler that makes the room's view model leave the room.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View

internal class RoomActivityInitViewClosure6(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.viewModel?.let {
            // Returns without leaving when the view model has no room id.
            val roomId = it.roomId ?: return
            it.leaveRoom()
        }
    }
}
