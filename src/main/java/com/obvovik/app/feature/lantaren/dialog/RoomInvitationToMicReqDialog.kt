/*
 * Shows a full-screen invitation to take a mic seat. It logs a show event when the view is
 * created, then counts down from 15 and closes itself if the user does nothing. Accept or refuse
 * each log a button click, then pass the room id to the shared RoomViewModel before closing. The
 * countdown job is kept so that onDestroyView can cancel it.
 */
package com.obvovik.app.feature.lantaren.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.createEvent
import app.audio.putString
import app.click.setClickAction
import app.ui.binding.InvitationDialogBinding
import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RoomInvitationToMicReqDialog(val roomViewModel: RoomViewModel) :
    BaseViewBindingDialogFragment<InvitationDialogBinding>() {

    /**
     * Stays null until onViewCreated launches the countdown, and is kept so the countdown can be
     * cancelled when the view goes away.
     */
    var countdownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,  com.obvovik.heyo.R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Relies on the base class having created the binding in its onCreateView; a null binding
        // throws here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops the loop from writing to tvContent or calling dismiss after the view is
        // torn down.
        countdownJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val show = createEvent("all_popup_show")
        show.putString("from_scenes", "user_get_invite")
        show.putString("from", "lantaren")
        show.putString("func_type", " invite_user_become_mic")
        show.putString("room_id", "")
        show.track()
        binding?.apply {
            tvTitle.visibility = View.GONE
            tvConfirm.text = getString(com.obvovik.heyo.R.string.voice_invite_to_mic_request_accept)
            tvCancel.text = getString(com.obvovik.heyo.R.string.voice_invite_to_mic_request_refuse)

            // Fills the invitation text template with the seconds left, for example 15 on the
            // first pass.
            val onProgress: (remainTime: Int) -> Unit = {
                tvContent.text = String.format(
                    getString(com.obvovik.heyo.R.string.voice_invite_to_mic_request),
                    it.toString()
                )
            }
            // Counts down 15 seconds, then closes the dialog.
            countdownJob = lifecycleScope.launchIOWithHandler {
                // i runs from 0 to 14, so the text shows 15 down to 1, one second apart; after the
                // wait on the last pass (i == 14) the dialog closes itself, about 15 seconds after
                // opening.
                for (i in 0..14) {
                    onProgress.invoke(15 - i)
                    delay(1000L)
                    if (i == 14) {
                        dismiss()
                    }
                }
            }


            tvConfirm.setClickAction {
                LantaRenTracker.trackPopupBtnClick(
                    "user_get_invite",
                    "accept",
                    "invite_user_become_mic"
                )
                // The call and dismiss sit inside let, so with a null roomId only the click is
                // logged and the dialog stays open until the countdown ends.
                roomViewModel.roomId?.let {
                    roomViewModel.confirmInviteSetSeat(it)
                    dismiss()
                }
            }
            tvCancel.setClickAction {
                LantaRenTracker.trackPopupBtnClick(
                    "user_get_invite",
                    "refuse",
                    "invite_user_become_mic"
                )
                roomViewModel.roomId?.let {
                    roomViewModel.refuseInviteSetSeat(it)
                    dismiss()
                }
            }
        }
    }
}
