package conversation.message

import app.im.request2.MessageRequest
import app.message.query2.MessageReceiver
import message.AppMessage

/**
 * Base of the IM manager's message callback (the one MessageListData loads pages through, see
 * MessageListData.setMessageLoader): the manager reports vendor events through the named callbacks
 * below; the defaults store the message and write the IM log through MessageReceiver, and the three
 * MessageReceiver hooks are routed to those callbacks.
 */
abstract class ChatMessageHandlerBase : MessageReceiver() {

    /** The chat type (a @ChatType value) whose messages this handler serves. */
    var messageType: String? = null

    open fun onMessageReceive(message: AppMessage) {
        onMessageReceived(message)
    }

    open fun onMessageRecall(message: AppMessage) {
    }

    open fun onMessageRemove(message: AppMessage) {
    }

    open fun onMessageUpdated2(message: AppMessage) {
        saveMessage(message)
    }

    open fun onSendMessageRequest(request: MessageRequest) {
    }

    open fun onPreparePendingMessage(request: MessageRequest) {
        preparePending(request)
    }

    open fun onConversationMessageAdd(message: AppMessage, conversationType: String, conversationName: String) {
        logReceiveEvent(message, conversationType, conversationName)
    }

    override fun onMessageFailed(message: AppMessage?) {
        if (message != null) {
            onMessageUpdated2(message)
        }
    }

    override fun sendPendingMessage(request: MessageRequest?) {
        if (request != null) {
            onPreparePendingMessage(request)
            onSendMessageRequest(request)
        }
    }

    override fun deliverMessage(message: AppMessage?) {
        if (message != null) {
            onMessageReceive(message)
        }
    }
}
