/*
 * Applies a room update to the room screen. It shows the follow icon only to non-owners and fills
 * the room ID, name, online count and circular icon from the room info. It then redraws the mic
 * queue and shows the queue icon to owners and admins. For owners it also flags the chat
 * controller and logs it. Finally it posts the room notice as a system message tagged "server".
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.entity.Room
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import app.support.UserSession
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import strings.joinTwo
import util.Logger
import app.dispatch.TextViewUtils
import app.util2.ViewUtils

internal class RoomActivityInitEventClosure1x1(
    private val activity: RoomActivity,
    private val vm: RoomViewModel,
) : (Room?) -> Unit {

    override fun invoke(room: Room?) {
        ViewUtils.setVisible(activity.binding.ivFollow, !vm.isOwner)
        room?.roomInfo?.let { roomInfo ->
            with(activity) {
                // An empty roomId leaves the label blank instead of showing a bare "ID:" prefix.
                binding.tvRoomId.text = if (roomInfo.roomId.isNotEmpty()) {
                    "ID:".joinTwo(roomInfo.roomId)
                } else {
                    ""
                }
                binding.tvRoomName.text = roomInfo.name
                binding.tvRoomName.isSelected = true
                TextViewUtils.setPrefixedText(":", roomInfo.currentActualNumber, binding.tvOnlineCount)
                AvatarBinder.applyRequest(binding.ivRoomIcon, ImageLoadParam.Builder()
                    .avatar(roomInfo.icon).apply {
                        size(40)
                        circle = true
                    }.build())
            }
        }
        // The queue comes from the activity's view model rather than the vm passed in, and it may
        // be null when no queue value has been posted yet.
        val queue = activity.viewModel?.queueLiveData?.value
        RoomActivity.updateQueue(activity, queue)
        ViewUtils.setVisible(activity.binding.ivMicQueue, vm.isOwner || vm.isAdmin)
        if (vm.isOwner) {
            RoomActivity.chatController(activity).isOwnerSet = true
            Logger.d(
                UserSession.instance.user.name,
                " set as room owner!",
                "voice-room-notice"
            )
        }
        // Skipped if room or its roomInfo is null, as the block above tolerates both; runs
        // after the queue and owner state are applied.
        room?.roomInfo?.let { RoomActivity.chatController(activity).sendSystemMessage(it.roomNotice, "server") }
    }

}
