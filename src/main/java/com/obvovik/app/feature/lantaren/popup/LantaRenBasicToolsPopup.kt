/*
 * A voice-room tools bottom sheet, built on XPopup: show() creates it, and onCreate binds the
 * layout, shows the host-only entries based on RoomViewModel, and wires each entry to a tracking
 * event and then a follow-up popup, dialog or web page. Within this class, mute state in
 * RoomViewModel.isMuted is written only by updateSoundIcon, which also passes changes to
 * CallController and redraws the sound icon. The message icon's unread badge is computed once,
 * when the popup is created.
 */
package com.obvovik.app.feature.lantaren.popup

import app.lantaren.admin.ToolItemClickListener
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.binding.LantaRenBasicToolsPopupBinding
import app.call.control.CallController
import app.click.setClickAction
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.lantaren.dialog.LantaRenBubbleButtonDialog
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.app.feature.web.fragment.CommonWebDialog
import com.obvovik.heyo.R
import conversation.list.item.ConversationTag
import app.user.menu.ReportAction
import app.lantaren.tracking.LantaRenTracker
import app.util2.ViewUtils
import app.util2.setOnClick

class LantaRenBasicToolsPopup(
    context: Context,
    val roomViewModel: RoomViewModel
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; updateSoundIcon reads it, so that method must not run before onCreate.
     */
    lateinit var mBinding: LantaRenBasicToolsPopupBinding

    override fun onCreate() {
        mBinding = LantaRenBasicToolsPopupBinding.bind(popupImplView)
        LantaRenTracker.trackPopupShow(
            fromScenes = "tools_pannel",
            from = "voice_room",
            funcType = "user_become_admin"
        )
        // For non-owners, hostToolsGroup keeps whatever visibility the layout gives it.
        if (roomViewModel.isRoomOwner) {
            ViewUtils.show(mBinding.hostToolsGroup)
        }

        // Live data entry is only offered to the host when a data page exists
        val hostTitleText = roomViewModel.roomEvent?.roomDataUrl
        if (roomViewModel.isRoomOwner && !hostTitleText.isNullOrEmpty()) {
            ViewUtils.show(mBinding.tvLiveData)
        } else {
            ViewUtils.hide(mBinding.tvLiveData)
        }

        mBinding.tvAdmins.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                fromScenes = "tools_pannel",
                btnType = "Admins",
                funcType = "user_become_admin"
            )
            // With no activity available, the click only records the tracking event and the popup
            // stays open.
            activity?.let { activity ->
                LantaRenAdminsListPopup.show(activity, roomViewModel)
            }
        }

        mBinding.tvLiveData.setClickAction {
            // The URL is read again at click time rather than reusing hostTitleText, so the click
            // follows the current room event; if the URL is now empty, the click does nothing, not
            // even tracking.
            val headLineRoomDataUrl = roomViewModel.roomEvent?.roomDataUrl
            if (!headLineRoomDataUrl.isNullOrEmpty()) {
                LantaRenTracker.trackPopupBtnClick(
                    fromScenes = "tools_pannel",
                    btnType = "party_btn",
                    funcType = "voice_room_data"
                )
                if (activity != null) {
                    CommonWebDialog.showDialog(
                        context,
                        headLineRoomDataUrl,
                        null,
                        null
                    )
                }
            }
        }

        mBinding.tvReport.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                fromScenes = "tools_pannel",
                btnType = "Report",
                funcType = "user_become_admin"
            )
            // The option labels are the keys of reasonCodes, and the same array goes to the
            // listener, so a chosen index maps back to the label shown.
            val popActions = ReportAction.reasonCodes.keys.toTypedArray()
            activity?.let { activity ->
                val builder = AlertDialog.Builder(activity)
                builder.setItems(
                    popActions,
                    ToolItemClickListener(activity, this, popActions)
                )
                builder.show()
            }
            // Runs whether or not the report dialog could be shown.
            dismiss()
        }

        mBinding.tvSound.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                fromScenes = "tools_pannel",
                btnType = "Sound",
                funcType = "user_become_admin"
            )
            // Toggles by passing the opposite of the current state; for example, isMuted false
            // leads to updateSoundIcon(true), which mutes the call and shows the sound-off icon.
            updateSoundIcon(!roomViewModel.isMuted)
        }
        mBinding.tvShared.setClickAction {
            // A null room id is tracked and shared as an empty string.
            val roomId = roomViewModel.roomId ?: ""
            LantaRenTracker.trackPopupBtnClick(
                fromScenes = "tools_pannel",
                btnType = "share",
                funcType = "voice_room_share",
                roomId = roomId
            )
            LantaRenSharedPopup.show(context, roomId)
            dismiss()
        }
        mBinding.tvMessage.setClickAction {
            LantaRenTracker.trackPopupBtnClick(
                fromScenes = "tools_pannel",
                btnType = "Massage",
                funcType = "user_become_admin"
            )
            (context as? FragmentActivity)?.let { activity ->
                val roomId = roomViewModel.roomId ?: ""
                // The popup is dismissed only when context is a FragmentActivity; otherwise only
                // tracking happens.
                RoomChatUsersDialog.show(activity.supportFragmentManager, "voice_room", roomId)
                dismiss()
            }
        }
        mBinding.tvBubble.setOnClick {
            (context as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
                LantaRenBubbleButtonDialog.show(fragmentManager)
                dismiss()
            }
        }
        // Passing the current value makes the check in updateSoundIcon false, so this only draws
        // the icon and never calls setMute.
        updateSoundIcon(roomViewModel.isMuted)
        // Total unread count over chat-related conversations
        val unCount = ConversationListData.instance.roomsByUid.values.sumOf {
            (it as? ConversationTag.ChatRelated)?.unreadCount ?: 0
        }
        // Entries that are not ChatRelated count as 0; two chat conversations with 3 and 0 unread
        // sum to 3, which selects the unread icon.
        mBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (unCount > 0) {
                R.drawable.voice_room_ic_message_unread
            } else {
                R.drawable.voice_room_ic_message
            },
            0,
            0
        )
    }

    fun updateSoundIcon(isMuted: Boolean) {
        // setMute is called only on a real change, so repeated calls with the same value just
        // redraw the icon.
        if (roomViewModel.isMuted != isMuted) {
            roomViewModel.isMuted = isMuted
            CallController.instance.setMute(isMuted)
        }
        mBinding.tvSound.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isMuted) {
                R.drawable.voice_room_ic_sound_off
            } else {
                R.drawable.voice_room_ic_sound_on
            },
            0,
            0
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.voice_room_basic_tools_popup
    }

    companion object {
        @JvmStatic
        fun show(context: Context, roomViewModel: RoomViewModel) {
            // Each call builds a new popup instance, so onCreate runs again and the visibility,
            // icons and unread state are recomputed.
            XPopup.Builder(context).asCustom(LantaRenBasicToolsPopup(context, roomViewModel)).show()
        }
    }
}
