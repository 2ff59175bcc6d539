/*
 * Applies the server's answer to a room-entry check on the main thread. When entry is granted, it
 * copies the room, token, chatroom and channel identifiers into the activity and then passes them
 * to the view model. A denied entry changes nothing, and a missing channel or token is logged and
 * ends in exitRoom.
 */
package com.obvovik.app.feature.lantaren.activity

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.feature.lantaren.entity.GetInRoomCheckEvent
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.app.util.extension.runMain

class RoomActivityInitEventClosure1x17(private val activity: RoomActivity) : (GetInRoomCheckEvent) -> Unit {

    override fun invoke(data: GetInRoomCheckEvent) {
        activity.lifecycleScope.launchIOWithHandler {
            // The work is posted back to the main thread because it writes activity fields and may
            // call exitRoom.
            runMain {
                if (!data.permitted) {
                    return@runMain
                }
                activity.roomId = data.roomId
                // This companion field is written before the channel and token are checked, so a
                // failed join still records the room id.
                RoomActivity.lastRoomId = activity.roomId
                activity.token = data.agoraToken
                activity.chatroomId = data.chatroomId
                activity.channelId = data.channelId

                if (activity.channelId.isNullOrEmpty() || activity.token.isNullOrEmpty()) {
                    // The log shows the token only as "empty" or a placeholder, next to channelId
                    // and roomId.
                    AnalyticsLogger.error(
                        "RoomActivity",
                        "加入语音房异常： channelId:${activity.channelId} ,token:${if (activity.token.isNullOrEmpty()) "empty" else "<hidden>"}" + ", roomId:${activity.roomId}"
                    )
                    activity.exitRoom()
                    return@runMain
                }

                // The "from" intent extra goes along with the identifiers; nothing is set up when
                // viewModel is null.
                activity.viewModel?.setRoomInfo(
                    activity.intent.getStringExtra("from"),
                    activity.roomId,
                    activity.channelId,
                    activity.token,
                    activity.chatroomId
                )
            }
        }
    }

}
