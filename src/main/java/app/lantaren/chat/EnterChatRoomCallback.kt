/*
 * Handles the outcome of entering a chat room. On success it logs, tracks a text-chat load success
 * and marks the room's conversation open. While the view model's needWelcome flag is true, it
 * clears the flag, sends a welcome system message with its tracking and posts the room
 * announcement. On failure it tracks the failure with the error message, logs it, shows a toast
 * and sets loadingLiveData to true. needWelcome is state shared with the view model, and clearing
 * it keeps the welcome steps from repeating on later successes.
 */
package app.lantaren.chat

import app.support.UserSession
import app.audio.of
import app.audio.putParam
import app.chat.message4.MessageParams
import app.chatroom.ChatroomInfo
import app.engine.ToastHelper
import app.lantaren.tracking.LantaRenTracker
import app.functional.ResultCallback
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import app.message.query2.ConversationManager
import session.SessionStart

class EnterChatRoomCallback(
    val viewModel: RoomViewModel,
    val chatroomInfo: ChatroomInfo
) : ResultCallback<Any> {
    override fun onSuccess(roomId: Any) {
        // A result that is not a String throws ClassCastException here, before any logging or
        // tracking runs.
        @Suppress("NAME_SHADOWING") val roomId = roomId as String
        AppLog.info("call", "RoomViewModel", "enterChatRoom onSuccess roomId: ${viewModel.roomId}")

        of("av_room_text_chat_load").apply {
            putParam("result", "success")
            putParam("errorMessage", "")
        }.track()
        ConversationManager.getInstance().onConversationOpen(viewModel.chatroom?.conversation)

        SessionStart.getCurrent().startTime().time

        val name = chatroomInfo.roomName

        viewModel.apply {
            if (needWelcome) {
                // The flag is cleared before anything is sent, so a later onSuccess skips the
                // welcome steps even if this one throws part way through.
                needWelcome = false
                // 发送进房欢迎消息
                val roomOwnerId = this.roomId
                // Without roomId neither the welcome message nor its tracking runs; without
                // chatroom only the message is skipped.
                if (roomOwnerId != null) {
                    chatroom?.also {
                        // The message goes to imRoomId using the chatroom's conversation and
                        // typeName.
                        MessageParams().also { params ->
                            params.type = "system"
                            params.subType = "welcome"
                            // The role follows isRoomAdmin: administrator when it is true, member
                            // otherwise.
                            params.role = if (this.isRoomAdmin) {
                                "administrator"
                            } else {
                                "member"
                            }
                        }.sendMessage(
                            imRoomId,
                            it.conversation,
                            it.typeName
                        )
                    }

                    LantaRenTracker.trackRoomMessageSimple(
                        roomOwnerId,
                        UserSession.getInstance().uid.orEmpty(),
                        "send"
                    )
                }

                // The announcement is shown as a room line only on the first success, and
                // only when it is non-null.
                roomEvent?.room?.roomInfo?.announcement?.let {
                    sendSystemMessage("roomAnnouncement", it)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // A null message becomes an empty string for both the tracked event and the log line.
        val errorMessage = e.message ?: ""
        of("av_room_text_chat_load").apply {
            putParam("result", "fail")
            putParam("errorMessage", errorMessage)
        }.track()
        e.printStackTrace()
        AppLog.warn("call", "RoomViewModel", "初始化文字聊天失败 roomId: ${viewModel.roomId}，errormsg: $errorMessage")
        ToastHelper.getInstance().show("Text chat is not available at this time", true)
        // This is the same final step the two Runnable error tasks in this package take.
        viewModel.loadingLiveData.value = true
    }
}
