package app.chat.message6

import app.chat.message5.BaseMessage
import app.message.ChatMessage

class Subscribe(message: ChatMessage) : BaseMessage(message) {

    /**
     * Message type 16.
     */
    override fun getMessageType(): Int {
        return 16
    }
}
