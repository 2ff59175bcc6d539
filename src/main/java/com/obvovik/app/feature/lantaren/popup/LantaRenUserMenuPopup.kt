/*
 * A bottom sheet of actions on one room member: invite them to a mic seat, make them an
 * administrator or remove that role, and remove them from the room. onCreate binds the layout and
 * reads room state from RoomViewModel to choose which buttons appear and what the admin button
 * says. It records isAdmin and isOnMic for the click handlers to use later. Each click logs a
 * tracking event, then calls the view model or opens a confirm dialog whose listener is given this
 * popup. The companion's create builds the popup and shows it.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context

import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.base.model.User
import com.obvovik.heyo.R

import app.ui.binding.LantaRenUserMenuPopupBinding

import app.lantaren.admin.AdminCancelClickListener
import app.lantaren.admin.InviteResultCallback
import app.lantaren.admin.PopupHelper
import app.lantaren.admin.UserMenuActionListener
import app.lantaren.admin.LantaRenAdminConfirm
import app.audio.of
import app.audio.NumberFormatUtils.showToast
import app.click.setClickAction
import com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder
import com.lxj.xpopup.core.PopupInfo
import app.lantaren.tracking.LantaRenTracker

class LantaRenUserMenuPopup(
    context: Context,
    val roomViewModel: RoomViewModel,
    val user: User
) : BottomPopupView(context) {
    /**
     * Set true only when the user's uid matches a seat member in downSeatInfo, and never set back
     * to false.
     */
    private var isOnMic = false
    /**
     * Whether the target user is a room administrator, taken from roomInfo.administrators in
     * onCreate. The admin button reads it to choose its prompt and tracking label.
     */
    var isAdmin = false

    /**
     * Assigned at the start of onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: LantaRenUserMenuPopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.voice_room_user_menu_popup
    }

    override fun onCreate() {
        mBinding = LantaRenUserMenuPopupBinding.bind(popupImplView)
        mBinding.roomCancel.setOnClickListener(AdminCancelClickListener(this, 0))

        // Otherwise the admin button keeps its layout visibility, unless the null-room branch
        // below hides it.
        if (roomViewModel.isRoomOwner) {
            mBinding.setUpAdmin.isVisible = true
        }

        // With no room value the admin button is hidden, even for the owner.
        roomViewModel.room.value?.let {
            // An empty uid falls back to "0" before it is parsed
            val uid = user.uid!!.let { id ->
                if (id.length > 0) {
                    id
                } else {
                    null
                }
            } ?: "0"

            // The uid is matched as an Int, so a non-numeric uid throws NumberFormatException
            // here. For example, "123" is looked up as 123 in administrators.
            if (it.roomInfo.administrators.contains(uid.toInt())) {
                isAdmin = true
                mBinding.setUpAdmin.text =
                    context.getString(R.string.voice_room_cancel_administrator)
            } else {
                isAdmin = false
                mBinding.setUpAdmin.text =
                    context.getString(R.string.voice_room_set_up_administrator)
            }
        } ?: let {
            mBinding.setUpAdmin.isVisible = false
        }

        // The invite button changes only when chatroom and downSeatInfo are both present and the
        // viewer is owner or admin. It is then visible exactly when the target already sits on a
        // seat.
        if (roomViewModel.chatroom != null) {
            roomViewModel.downSeatInfo.value?.let { info ->
                for (member in info.members) {
                    if (member.user?.uid == user.uid) {
                        isOnMic = true
                        break
                    }
                }
                if (roomViewModel.isRoomOwner || roomViewModel.isRoomAdmin) {
                    mBinding.inviteToMic.isVisible = isOnMic
                }
            }
        }

        mBinding.inviteToMic.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                "admin_confirm",
                "invite_users_to_mic",
                "user_become_admin"
            )
            // With a null roomId the click only tracks. The invite result is observed with this
            // popup as the lifecycle owner.
            roomViewModel.roomId?.let { roomId ->
                roomViewModel.inviteSetSeat(roomId, user.uid!!)
                    .observe(this, InviteResultCallback(this))
            }
        }

        mBinding.setUpAdmin.setClickAction {
            // A current admin gets the cancel prompt, anyone else gets the set-up prompt.
            val tips =
                if (isAdmin) R.string.voice_room_cancel_admin_or_not else R.string.voice_room_set_admin_or_not

            of("all_popup_show").apply {
                putString("from_scenes", "admin_second_confirm")
                putString("from", "user_info_pannel")
                putString("func_type", "user_become_admin")
                // room_id is sent empty in this event.
                putString("room_id", "")
                track()
            }

            if (isAdmin) {
                LantaRenTracker.trackPopupBtnClick(
                    "admin_confirm",
                    "cancel_ad",
                    "user_become_admin",
                    user.uid
                )
            } else {
                LantaRenTracker.trackPopupBtnClick(
                    "admin_confirm",
                    "set_up",
                    "user_become_admin",
                    user.uid
                )
            }

            // The confirm dialog uses the shared dialog layout. Both its confirm listener and its
            // config receive this popup.
            PopupHelper.showConfirm(
                context,
                null,
                context.getString(tips),
                context.getString(R.string.action_confirm),
                context.getString(R.string.cancel),
                confirmListener = SetRoleConfirmListener(this),
                viewId = R.layout.lantaren_common_dialog2,
                dialogCfg = LantaRenAdminConfirm(this)
            )
        }

        mBinding.moveOutRoom.setClickAction {

            LantaRenTracker.trackPopupBtnClick(
                "admin_confirm",
                "move_out",
                "user_become_admin"
            )
            // This local shadows the field and refers to the viewer's own rights, not the target's
            // role.
            val isAdmin = roomViewModel.isRoomAdmin || roomViewModel.isRoomOwner
            // The guards run in order: viewer's permission, target is self, target is owner. Each
            // one toasts and dismisses without opening a dialog.
            if (!isAdmin) {
                showToast(context.getString(R.string.voice_room_no_permission_out_of_room))
                dismiss()
                return@setClickAction
            }

            if (user.isSelf()) {
                showToast(context.getString(R.string.voice_room_yourself_out_of_room))
                dismiss()
                return@setClickAction
            }

            if (user.uid == roomViewModel.ownerUid) {
                showToast(context.getString(R.string.voice_room_owner_out_of_room))
                dismiss()
                return@setClickAction
            }

            // Reached only after every guard passed, so the kick confirmation opens here. Its
            // confirm action gets this popup through UserMenuActionListener.
            if (isAdmin && !user.isSelf()) {
                val builder = MessageDialogBuilder(context)
                builder.setTitle(context.getString(R.string.voice_room_kick_out_room))
                builder.addAction(
                    QMUIDialogAction(context.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                )
                builder.addAction(
                    QMUIDialogAction(
                        context.getString(R.string.action_confirm),
                        UserMenuActionListener(this)
                    )
                )
                builder.create().show()
            }
            // The menu closes right after the kick dialog is shown, and the dialog stays up on its
            // own.
            dismiss()
        }
    }

    companion object {
        /** Builds and shows the menu for [user], returning the shown popup. */
        fun create(context: Context, roomViewModel: RoomViewModel, user: User): LantaRenUserMenuPopup {
            val popup = LantaRenUserMenuPopup(context, roomViewModel, user)
            // A fresh PopupInfo is attached before show() is called.
            popup.popupInfo = PopupInfo()
            popup.show()
            return popup
        }
    }
}
