/*
 * Abstract layer between BaseChatMessage and the concrete content messages; it adds no members.
 */
package app.chat.message

import message.AppMessage

abstract class ContentMessage(message: AppMessage) : BaseChatMessage(message)
