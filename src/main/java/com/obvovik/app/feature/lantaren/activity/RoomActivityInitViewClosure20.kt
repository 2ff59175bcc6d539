/*
 * Click handler that shows the current room event's rule text in a confirm popup titled with the
 * party rules string and an acknowledge button.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.lantaren.entity.RoomEvent
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R
import app.lantaren.admin.PopupHelper

internal class RoomActivityInitViewClosure20(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val roomViewModel: RoomViewModel = roomActivity.viewModel ?: return
        val event: RoomEvent = roomViewModel.roomEvent ?: return
        val ruleText: String? = event.ruleText
        // Nothing is shown when the view model, its room event or the rule text is null, but an
        // empty rule text still opens the popup.
        if (ruleText != null) {
            PopupHelper.showConfirm(
                roomActivity,
                roomActivity.getString(R.string.voice_room_party_rules),
                ruleText,
                roomActivity.getString(R.string.voice_room_i_see)
            )
        }
    }
}
