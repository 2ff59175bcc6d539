/*
 * Reacts to exit-dialog info for the room. It first turns the recommended rooms into an indexed
 * list, then either opens the exit dialog with that list or falls back to a plain confirm popup.
 * The popup text depends on whether the user owns the room.
 */
package com.obvovik.app.feature.lantaren.activity

import app.chatroom.RecommendDialogInfo
import app.lantaren.admin.PopupHelper
import app.lantaren.callback.RoomRefreshCallback
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.app.view.dialog.ExitRoomDialog
import com.obvovik.heyo.R

class RoomActivityInitEventClosure1x16(
    private val vm: RoomViewModel, private val activity: RoomActivity
) : (RecommendDialogInfo) -> Unit {

    override fun invoke(data: RecommendDialogInfo) {
        // Indexes follow the order of recommendList, so three entries become RoomItems 0, 1 and 2;
        // a null list leaves this empty.
        val roomItemList = mutableListOf<RoomItem>()
        data.recommendList?.toList()?.forEachIndexed { index, roomRecommendInfo ->
            roomItemList.add(RoomItem(index, roomRecommendInfo))
        }
        if (data.showDialog) {
            ExitRoomDialog.show(
                act = activity,
                confirmListener = RoomActivityInitEventClosure1x16x1(activity, vm),
                list = roomItemList,
                showType = if (vm.ownerFollowed || vm.isRoomOwner) "recommend" else "focusOn"
            )
        } else {
            // This reads the owner flag through the nullable activity.viewModel, so a null view
            // model picks the non-owner text.
            val content = if (activity.viewModel?.isRoomOwner == true) {
                activity.getString(R.string.voice_room_owner_exit_popup_content)
            } else {
                activity.getString(R.string.voice_room_exit_popup_content)
            }
            PopupHelper.showConfirm(
                activity,
                null,
                content = content,
                confirmText = activity.getString(R.string.action_confirm),
                cancelText = activity.getString(R.string.cancel),
                confirmListener = RoomRefreshCallback(activity)
            )
        }
    }
}
