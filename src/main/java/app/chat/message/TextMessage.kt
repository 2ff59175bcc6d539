package app.chat.message

import message.AppMessage as ChatMessage

class TextMessage(message: ChatMessage) : ContentMessage(message) {

    /**
     * Read once at construction from the message attachment.
     */
    val text: String = message.payload.text

    override fun getMessageType(): Int {
        return 1036
    }
}
