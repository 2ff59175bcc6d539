package app.chat.message

import message.AppMessage as ChatMessage

/**
 * Common parent of all message kinds that carry content.
 */
abstract class ContentMessage(message: ChatMessage) : BaseChatMessage(message)
