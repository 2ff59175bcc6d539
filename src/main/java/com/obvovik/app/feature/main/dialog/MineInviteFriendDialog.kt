/*
 * Shows a non-cancelable invite-friends dialog, opened through showGif with a URL in the "url"
 * argument. Each of its two buttons logs an invite_process_element_click analytics event with its
 * own element_type before acting. Confirm opens the URL through the router's web screen and
 * dismisses. Close posts a CloseInviteDialogEvent and dismisses.
 */
package com.obvovik.app.feature.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.AnalyticsTracker
import app.dialog2.AppDialogFragment
import binding.DialogMineInviteFriendsBinding
import app.util2.setOnClick
import com.obvovik.app.event.main.CloseInviteDialogEvent
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class MineInviteFriendDialog : AppDialogFragment() {
    companion object{
        /** Shows the invite-friends dialog over [activity]; its confirm button opens [url] (the "url" argument). */
        fun showGif(activity: androidx.fragment.app.FragmentActivity, url: String) {
            MineInviteFriendDialog().apply {
                arguments = Bundle().apply { putString("url", url) }
            }.show(activity.supportFragmentManager, "MineInviteFriendDialog")
        }
    }
    private val viewBinding by lazy {
        DialogMineInviteFriendsBinding.inflate(layoutInflater,mBindContainer,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so it closes only through the
        // two buttons.
        setCancelable(false)
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // A missing key gives the empty-string default, so url is null only when there are no
        // arguments.
        val url = arguments?.getString("url", "")
        viewBinding.ok.setOnClick {
            val event = AnalyticsTracker.createEvent("invite_process_element_click")
            AnalyticsTracker.putParam(event, "element_type", "invite_popup_confirm_btn")
            event.track()
            // If url is null, the lambda returns here: the event is already tracked, but the
            // dialog stays open.
            Router.instance.openWeb(requireContext(), url?:return@setOnClick)
            dismiss()
        }
        viewBinding.close.setOnClick {
            val event = AnalyticsTracker.createEvent("invite_process_element_click")
            AnalyticsTracker.putParam(event, "element_type", "invite_popup_close_btn")
            event.track()
            // Only the close button posts this event; confirm does not.
            CloseInviteDialogEvent().post()
            dismiss()
        }
    }
}
