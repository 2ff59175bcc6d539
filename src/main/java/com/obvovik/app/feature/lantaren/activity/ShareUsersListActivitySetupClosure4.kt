/*
 * Handles a tap on the share screen's send button. If users are selected on the visible page, it
 * disables the button and asks the view model to send them for the room; otherwise it shows a
 * toast. In both cases the tap is then reported to analytics.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import app.audio.AnalyticsTracker
import app.audio.NumberFormatUtils
import app.lantaren.adapter.ShareUserSource as ISharedCallback
import app.ui.binding.LantaRenShareUsersBinding
import com.obvovik.heyo.R

internal class ShareUsersListActivitySetupClosure4(
    private val view: LantaRenShareUsersBinding,
    private val activity: ShareUsersListActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        val currentItem = view.viewpager2.currentItem
        // The cast throws if the fragment at the pager's current index is not a ShareUserSource.
        val shareUsers = (activity.fragments[currentItem] as ISharedCallback).shareUsers
        if (shareUsers.isEmpty()) {
            NumberFormatUtils.showToast(activity.getString(R.string.voice_room_share_info_send_unselected))
        } else {
            view.tvSend.isEnabled = false
            activity.viewModel?.send(activity.roomId, shareUsers)
        }
        // For example, currentPage 2 yields "followers", and any value other than 0 to 2 yields an
        // empty string.
        val pageType = when (activity.currentPage) {
            0 -> "friends"
            1 -> "following"
            2 -> "followers"
            else -> ""
        }
        val roomId = activity.roomId
        val roomIdParam = roomId ?: ""
        // report the click on the send button
        val builder = AnalyticsTracker.of("all_page_btn_click")
        AnalyticsTracker.putString(builder, "page_type", pageType)
        AnalyticsTracker.putString(builder, "btn_type", "send")
        AnalyticsTracker.putString(builder, "func_type", "voice_room_share")
        AnalyticsTracker.putString(builder, "room_id", roomIdParam)
        builder.track()
    }
}
