package app.lantaren.adapter

import app.menu.ChatMenuListener
import app.lantaren.adapter2.SeatAdapter
import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.fragment.RoomCommonGameFragment
import com.obvovik.app.feature.lantaren.popup.LantaRenMicQueuePopup

class MicQueueInviteListener(
    private val gameFragment: RoomCommonGameFragment,
    private val adapter: SeatAdapter,
) : ChatMenuListener {
    /**
     * Tracks the click first, then opens the mic queue popup only while the room view model is
     * present.
     */
    override fun onInvite(position: Int, type: String) {
        LantaRenTracker.trackPopupBtnClick(
            event_module = "invite_users",
            event_name = "invite_users_to_mic",
            fucn_type = "invite_user_become_mic"
        )

        // If the view model is null the click is tracked but no popup is shown.
        val viewModel  = gameFragment.roomViewModel.value ?: return
        LantaRenMicQueuePopup.show(adapter.context, viewModel, 1, "empty_mic")
    }
}
