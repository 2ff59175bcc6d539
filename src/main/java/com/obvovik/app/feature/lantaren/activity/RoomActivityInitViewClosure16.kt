/*
 * Click handler that opens the audiences list popup with the activity's view model; it does
 * nothing when there is no view model or the current room is official, while a room value that is
 * still null lets the popup open.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.lantaren.entity.Room
import com.obvovik.app.feature.lantaren.popup.LantaRenAudiencesListPopup
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel

internal class RoomActivityInitViewClosure16(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val roomViewModel: RoomViewModel = roomActivity.viewModel ?: return
        val roomOfficial: Room? = roomViewModel.room.value
        if (roomOfficial != null && roomOfficial.officialRoom) {
            return
        }
        LantaRenAudiencesListPopup.Companion
            .create(roomActivity, roomViewModel)
    }
}
