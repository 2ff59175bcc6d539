/*
 * Decides, before a chat message request is sent, whether its conversation blocks sending. If it
 * does, the guard sets a status code on the pending message and, in most cases, inserts a local
 * tip into that conversation. Requests flagged mLantaRen or mCharRoom are ignored. The checks run
 * in a fixed order, so only the first match applies: missing conversation, status bit 8, flag 4,
 * then flag 16 with a running countdown.
 */
package app.chat.ban

import app.engine.AppResources
import app.im.dispatch.ImStatusManager
import app.im.request2.MessageRequest
import app.message.query2.ConversationManager
import com.obvovik.base.utils.time.CountDown
import com.obvovik.heyo.R
import conversation.message.ChatMessageHandler

class ChatSendGuard(val owner: ImStatusManager) : ImStatusManager.RequestHandler {
    override fun dispatch(message: MessageRequest) {
        if (!message.mLantaRen) {
            if (!message.mCharRoom) {
                // The chat id both looks up the conversation and names where tips are inserted.
                val text = message.chatId
                val conversation = ConversationManager.getInstance().getConversation(text)
                if (conversation == null) {
                    // An unknown conversation sets status 13 and adds no tip.
                    message.pendingMessage.status = 13
                } else if (conversation.isStatusBit8Set) {
                    // Bit 8 and flag 4 both give status 8 and differ only in the tip text.
                    message.pendingMessage.status = 8
                    ChatMessageHandler.instance.insertTipMessage(text, AppResources.getStringRes(R.string.chat_message_admin_black))
                } else if (conversation.hasStatusFlag(4)) {
                    message.pendingMessage.status = 8
                    ChatMessageHandler.instance.insertTipMessage(text, AppResources.getStringRes(R.string.chat_message_admin_blacked))
                } else {
                    // The countdown comes from the "countDown" entry of the conversation's ext
                    // JSON.
                    val countDown: CountDown = CountDown.createFromJson(
                        conversation.extJson
                            .optJson("countDown")
                    )
                    // A gift message (type 1003) gets no ban tip or status 9, even while the
                    // countdown runs.
                    val isCode1003 = message.pendingMessage.payload.type == 1003
                    // Ban tip only while the ban countdown is still running
                    if (conversation.hasStatusFlag(16) && countDown.isValid
                        && !countDown.isExpiredByServers && !isCode1003
                    ) {
                        // When this condition fails, the status stays unchanged and no tip is
                        // added.
                        message.pendingMessage.status = 9
                        ChatMessageHandler.instance.insertTipMessage(
                            text,
                            AppResources.getFormattedString(
                                R.string.chat_message_admin_baned,
                                countDown.getDigitalCountDownTextByServers()
                            )
                        )
                    }
                }
            }
        }
    }
}
