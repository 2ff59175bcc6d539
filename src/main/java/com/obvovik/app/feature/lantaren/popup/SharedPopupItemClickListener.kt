/*
 * Handles taps in the room share popup's list. Position 0 opens the contact picker for the room.
 * Any other position that holds a RoomShareUser logs a friend share and launches a closure on the
 * popup's scope with that user. The popup is dismissed after every tap, whichever branch ran.
 */
package com.obvovik.app.feature.lantaren.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.lantaren.tracking.LantaRenTracker
import com.obvovik.app.feature.lantaren.activity.ShareUsersListActivity
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.app.util.extension.launchIOWithHandler

class SharedPopupItemClickListener(
    private val popup: LantaRenSharedPopup,
    private val context: Context,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
        if (pos == 0) {
            LantaRenTracker.trackPopupBtnClick(
                fromScenes = "share_to",
                btnType = "contact",
                funcType = "voice_room_share",
                roomId = popup.roomId
            )
            // 跳转到分享联系人列表
            context.startActivity(
                Intent(context, ShareUsersListActivity::class.java).apply {
                    putExtra("roomId", popup.roomId)
                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
                    // non-Activity context, and throws without it.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
        } else {
            val item = adapter.getItem(pos)
            // Items of any other type are skipped without tracking, but the popup is still
            // dismissed below.
            if (item is RoomShareUser) {
                // A null friend id is tracked as an empty string.
                LantaRenTracker.trackPopupBtnClick(
                    fromScenes = "share_to",
                    btnType = "friend",
                    funcType = "voice_room_share",
                    roomId = popup.roomId,
                    shareFriendId = item.id ?: ""
                )
                popup.scope.launchIOWithHandler(
                    block = VoiceRoomSharedPopupMAdapterClosure2x1x1x2x1(
                        popup,
                        item,
                        context
                    )
                )
            }
        }
        popup.dismiss()
    }
}
