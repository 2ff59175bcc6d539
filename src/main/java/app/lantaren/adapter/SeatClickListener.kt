/*
 * Routes a tap on an audience seat by three checks: whether the seat is empty, whether the viewer
 * owns the room, and whether the seat holds the viewer. An owner tapping an empty seat gets
 * tracking and a one-item invite list whose choice goes to MicQueueInviteListener. Anyone else
 * tapping an empty seat takes it directly. A non-owner tapping their own seat gets a one-item
 * prompt about leaving it, handled by GameFragmentListener, and every other occupied seat opens a
 * user popup for the seated user.
 */
package app.lantaren.adapter

import android.view.View
import app.audio.addParam
import app.audio.createEvent
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.lantaren.adapter2.AudienceSeatAdapter as SeatAdapter
import app.lantaren.admin.PopupHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.feature.lantaren.fragment.RoomCommonGameFragment
import com.obvovik.app.feature.lantaren.popup.LantaRenUserPopup
import com.obvovik.heyo.R

class SeatClickListener(
    private val parentAdapter: SeatAdapter,
    private val fragment: RoomCommonGameFragment,
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val seat = parentAdapter.getItem(position)
        if (seat.user.isNobody) {
            if (fragment.roomViewModel.value.isRoomOwner) {
                val event = createEvent("all_popup_show")
                event.addParam("from_scenes", "invite_users ")
                event.addParam("from", "lantaren")
                event.addParam("func_type", " invite_user_become_mic")
                event.addParam("room_id", "")
                event.track()
                PopupHelper.showBottomList(
                    fragment.context,
                    arrayOf(fragment.getString(R.string.voice_room_invite_user_to_mic)),
                    MicQueueInviteListener(fragment, parentAdapter)
                )
            } else {
                // The adapter position is used as the seat index, so the list order must match the
                // seat order.
                fragment.roomViewModel.value.setSeat(position)
            }
        } else {
            // An owner tapping their own seat falls through to the user popup, like any other
            // occupied seat.
            if (seat.user.isSelf && !fragment.roomViewModel.value.isRoomOwner) {
                PopupHelper.showBottomList(
                    fragment.context,
                    arrayOf(fragment.getString(R.string.voice_room_down_seat_prompt)),
                    GameFragmentListener(fragment)
                )
            } else {
                LantaRenUserPopup.create(parentAdapter.context, fragment.roomViewModel.value, seat.user)
            }
        }
    }
}
