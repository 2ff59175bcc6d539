/*
 * Handles child-view clicks in a list of MemberItem rows, where tapping a row's iv_subscribe view
 * invites that member to take a mic seat. One tap tracks two analytics events and disables the
 * tapped view. It then starts a countdown job on the fragment's lifecycleScope, and sends the
 * invite request when a room id is known.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.heyo.R
import app.audio.AnalyticsTracker
import app.audio.addParam
import app.lantaren.entity.MemberItem
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.lantaren.tracking.LantaRenTracker

/**
 * The fragment supplies the scene, the room view model and the lifecycleScope, and it receives the
 * countdown job.
 */
class InviteAudienceItemClickListener(val fragment: LantaRenInviteAudienceFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast throws if the adapter holds anything other than MemberItem.
        val listData = adapter.getItem(position) as MemberItem
        when (view.id) {
            R.id.iv_subscribe -> {
                // 埋点 point=invite_user_become_mic
                val event = AnalyticsTracker("voice_invite_mic").apply {
                    addParam("become_sence", fragment.scene)
                    // Only two roles are reported: "room_onwer" when the current user owns the
                    // room, and "room_admin" in every other case.
                    addParam(
                        "invite_permission",
                        if (fragment.roomViewModel.isRoomOwner) {
                            "room_onwer"
                        } else {
                            "room_admin"
                        }
                    )
                    addParam("func_type", "invite_user_become_mic")
                }
                event.track()
                LantaRenTracker.trackPopupBtnClick(
                    "invite_audience",
                    "invite",
                    "invite_user_become_mic",
                )
                // Nothing in this listener enables the view again, so repeated taps on this row
                // are blocked; the view is passed to the countdown callback.
                view.isEnabled = false
                val countdownCallback = VoiceRoomInviteAudienceFragmentMAdapterClosure2x1x1x1(view)
                // Each tap replaces the job stored on the fragment, and the job is cancelled when
                // the fragment's lifecycle is destroyed.
                fragment.countdownJob = fragment.lifecycleScope.launchIOWithHandler(
                    block = LantaRenInviteAudienceFragmentStartCountdownClosure(countdownCallback)
                )
                // With a null roomId no request is sent, but the events are already tracked and
                // the view is already disabled; the request's result is observed on the activity
                // and ignored.
                fragment.roomViewModel.roomId?.let {
                    fragment.roomViewModel.inviteSetSeat(it, listData.user.uid)
                        .observe(fragment.requireActivity()) { }
                }
            }
        }
    }
}
