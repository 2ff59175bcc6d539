package app.chat.message

import app.chat.message3.SimpleMessage
import message.AppMessage as ChatMessage

/**
 * A message that carries only type 1051 and no content of its own.
 */
class PlaceholderMessage(message: ChatMessage) : SimpleMessage(message) {

    override fun getMessageType(): Int = 1051

}
