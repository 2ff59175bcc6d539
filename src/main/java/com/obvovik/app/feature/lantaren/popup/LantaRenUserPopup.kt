/*
 * Shows a bottom sheet with another user's avatar, name, ID, age and sex badge inside a voice
 * room, plus buttons for a menu, following, sending a gift and reporting. The companion create
 * builds the popup and shows it at once, and onCreate then binds the views and wires each button
 * to RoomViewModel or to a further dialog. The follow state lives in the following field, which
 * taps, followStatus and getFollowStatusNew all write, and updateFollowIcon redraws from it.
 * Tracking events are sent when the popup is created and on each button tap.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.lantaren.admin.RoomUserMenuClickListener
import app.audio.createEvent as newTrackEvent
import app.audio.putParam
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.setClickAction
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.gift.LantaRenGiftDialog
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import app.ui.binding.LantaRenUserPopupBinding
import label.setLabelText
import com.lxj.xpopup.core.PopupInfo
import app.user.menu.ReportAction
import app.lantaren.tracking.LantaRenTracker

class LantaRenUserPopup(
    context: Context,
    val roomViewModel: RoomViewModel,
    val user: User
) : BottomPopupView(context) {

    private lateinit var mBinding: LantaRenUserPopupBinding
    /**
     * Starts false and is not drawn until a tap or an emission calls updateFollowIcon, so until
     * then the icon is whatever the layout sets.
     */
    private var following = false

    companion object {
        /**
         * Returns a popup that is already showing, so the caller must not call show again.
         */
        fun create(
            context: Context,
            roomViewModel: RoomViewModel,
            user: User
        ): LantaRenUserPopup {
            val popupInfo = PopupInfo().apply {
                isDismissOnTouchOutside = true
                hasShadowBg = false
                // With autoDismiss off, the popup stays up after its own clicks and closes only
                // through dismiss calls here or a touch outside.
                autoDismiss = false
            }
            val popup = LantaRenUserPopup(context, roomViewModel, user)
            popup.popupInfo = popupInfo
            popup.show()
            return popup
        }
    }

    override fun getImplLayoutId() = R.layout.voice_room_user_popup

    override fun onCreate() {
        mBinding = LantaRenUserPopupBinding.bind(popupImplView)

        // Popup-shown tracking event
        val event = newTrackEvent("all_popup_show")
        event.putParam("from_scenes", "user_info_pannel")
        event.putParam("from", "voice_room")
        event.putParam("func_type", "user_become_admin")
        event.putParam("room_id", "")
        event.send()

        AvatarBinder.applyRequest(
            mBinding.avatar,
            ImageLoadParam.Builder()
                .url(user.avatar)
                .apply {
                    size(60)
                    roles = true
                }
                .build()
        )
        mBinding.nickname.text = user.name
        // A null uid is shown as an empty value after the label.
        setLabelText("ID:", user.uid ?: "", mBinding.uid)
        mBinding.sex.text = user.age
        // Any user for whom isFemale is false, including one with no sex set, gets the male icon
        // and background.
        if (user.isFemale()) {
            mBinding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lantaren_sex_female,
                0,
                0,
                0
            )
            mBinding.sex.setBackgroundResource(R.drawable.lantaren_sex_female_bg)
        } else {
            mBinding.sex.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_lantaren_sex_male,
                0,
                0,
                0
            )
            mBinding.sex.setBackgroundResource(R.drawable.lantaren_sex_male_bg)
        }
        mBinding.menuIcon.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                "user_info_pannel",
                "3_points_btn",
                "user_become_admin"
            )
            // Opens a second popup over this one without dismissing it.
            LantaRenUserMenuPopup.create(context, roomViewModel, user)
        }
        mBinding.followIcon.setClickAction {
            // Flips the icon at once, without waiting for the update; followStatus or
            // getFollowStatusNew later overwrite following with whatever value they emit.
            following = !following
            roomViewModel.followUser(user.uid!!, following, "massage_list")
            updateFollowIcon()

            LantaRenTracker.trackPopupBtnClick(
                "user_info_pannel",
                "add_friend",
                "user_become_admin"
            )
        }
        mBinding.giftRoomLayout.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                "user_info_pannel",
                "send_gift",
                "user_become_admin"
            )
            // Inside run, this is the non-null roomId, so nothing opens when the room has no id or
            // the context is not a FragmentActivity.
            roomViewModel.roomId?.run {
                val fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
                fragmentManager?.let {
                    LantaRenGiftDialog.Launcher.show(this, user, it)
                }
            }
        }
        mBinding.reportIcon.setClickAction {
            // Leaves the popup open and does nothing when the context is not a FragmentActivity.
            context as? FragmentActivity ?: return@setClickAction
            // The reason keys are both the dialog items and the list handed to the listener, so a
            // tapped index maps to the same key in both.
            val reasons = ReportAction.reasonCodes.keys.toTypedArray()
            val hostActivity = activity
            if (hostActivity != null) {
                val builder = AlertDialog.Builder(hostActivity)
                builder.setItems(
                    reasons,
                    RoomUserMenuClickListener(hostActivity, this@LantaRenUserPopup, reasons)
                )
                builder.show()
            }
            // Runs even when hostActivity is null, so the popup then closes without any dialog.
            dismiss()
        }
        // Observers use this popup as their lifecycle owner, so they stop with it; null or false
        // values leave it open.
        roomViewModel.giftPlaying.observe(this) {
            if (it == true) {
                dismiss()
            }
        }
        roomViewModel.followStatus
            .observe(this) {
                // followStatus is shared across users, so only values whose first element matches
                // this popup's uid are applied.
                if (user.uid == it.first) {
                    following = it.second
                    updateFollowIcon()
                }
            }
        // May return null, in which case this popup only gets follow state from followStatus and
        // its own taps.
        roomViewModel.getFollowStatusNew(user.uid!!)?.observe(this) {
            if (user.uid == it.first) {
                following = it.second
                updateFollowIcon()
            }
        }
    }

    /**
     * Reads following at call time, so it must run after each change to that field to keep the
     * icon in step.
     */
    private fun updateFollowIcon() {
        mBinding.followIcon.setImageResource(
            if (following)
                R.drawable.voice_room_ic_popup_follow
            else R.drawable.voice_room_ic_popup_not_follow
        )
    }

}
