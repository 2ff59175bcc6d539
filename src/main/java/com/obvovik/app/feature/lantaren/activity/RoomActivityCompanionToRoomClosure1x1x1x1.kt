/*
 * Opens RoomActivity for a room that passed its join check, putting the room id, the check's
 * token, chatroom, channel and RTC channel values and the from tag into Intent extras, then runs
 * the optional successJumpCall.
 */
package com.obvovik.app.feature.lantaren.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.lantaren.entity.GetInRoomCheckEvent

internal class RoomActivityCompanionToRoomClosure1x1x1x1(
    private val context: FragmentActivity,
    private val successJumpCall: (() -> Unit)?,
    private val roomId: String,
    private val roomCheck: GetInRoomCheckEvent,
    private val from: String
) : () -> Unit {

    override fun invoke() {
        context.startActivity(Intent(context, RoomActivity::class.java).apply {
            putExtra("key_room_id", roomId)
            putExtra("key_room_token", roomCheck.agoraToken)
            putExtra("key_chatroom_id", roomCheck.chatroomId)
            putExtra("key_room_channel_Id", roomCheck.channelId)
            putExtra("key_rtc_channel", roomCheck.rtcChannel)
            putExtra("from", from)
            // Starting from a non-activity context needs a new task
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        })
        // Runs right after startActivity returns, which is before the new screen is actually
        // shown.
        successJumpCall?.invoke()
    }
}
