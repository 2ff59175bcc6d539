package app.chat.message

import message.AppMessage as ChatMessage

/**
 * A message that carries only type 1051 and no content of its own.
 */
class PlaceholderMessage(message: ChatMessage) : BaseChatMessage(message) {

    override fun getMessageType(): Int = 1051

}
