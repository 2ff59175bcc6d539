package app.chat.message

import app.message.ChatMessage

/**
 * Common parent of all message kinds that carry content.
 */
abstract class ContentMessage(message: ChatMessage) : BaseChatMessage(message)
