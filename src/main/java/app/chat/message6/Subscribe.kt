package app.chat.message6

import app.chat.message5.BaseMessage
import message.AppMessage as ChatMessage

class Subscribe(message: ChatMessage) : BaseMessage(message) {

    /**
     * Message type 16.
     */
    override fun getMessageType(): Int {
        return 16
    }
}
