/*
 * Handles a conversation-delete push by building a DeleteConversationPushEvent from the value
 * object and looking up the local chat id for the target user in ConversationCache. Only after
 * that lookup does it update the conversation through ConversationManager and post the event.
 */
package app.push.action2

import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.serverpush.event.DeleteConversationPushEvent
import app.push.PushAction
import app.message.query2.ConversationCache
import app.message.query2.ConversationManager

class DeleteConversationAction(val data: JsonData) : PushAction(data) {
    override fun takeAction() {
        val value = data.optJson("value")
        val event = DeleteConversationPushEvent(value, "serverPush")
        if (event.toUserId.isBlank()) {
            return
        }
        val chatId = ConversationCache.getChatId(event.toUserId)
        AppLog.d(
            "chat-transfer", "DeleteConversationPush - toUserId: ${event.toUserId}" +
                    ", groupId: ${event.groupId}" +
                    ", chatId: ${chatId}"
        )
        // With no cached chat id, the method returns early, so the event is not posted and
        // setComplete is not reached.
        if (chatId.isNullOrBlank()) {
            return
        }
        ConversationManager.instance.handleVendorUpdate(chatId)
        event.post()
        setComplete()
    }
}
