/*
 * Handles the pick in the bottom list shown for an empty seat: it records a tracking click, then
 * opens the mic queue popup for the room's view model, or stops after tracking when there is no
 * view model yet.
 */
package app.lantaren.adapter

import com.lxj.xpopup.interfaces.OnSelectListener
import app.lantaren.adapter2.AudienceSeatAdapter as SeatAdapter
import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.fragment.RoomCommonGameFragment
import com.obvovik.app.feature.lantaren.popup.LantaRenMicQueuePopup

class MicQueueInviteListener(
    private val gameFragment: RoomCommonGameFragment,
    private val adapter: SeatAdapter,
) : OnSelectListener {
    /**
     * Position and type are ignored, since the list that uses this listener holds a single entry.
     */
    override fun onSelect(position: Int, type: String?) {
        LantaRenTracker.trackPopupBtnClick(
            fromScenes = "invite_users",
            btnType = "invite_users_to_mic",
            funcType = "invite_user_become_mic"
        )

        val viewModel  = gameFragment.roomViewModel.value ?: return
        LantaRenMicQueuePopup.create(adapter.context, viewModel, 1, "empty_mic")
    }
}
