/*
 * Chat item with a fixed view type of 1051, whoever the sender is.
 */
package app.chat.message

import message.AppMessage

class PlaceholderMessage(message: AppMessage) : BaseChatMessage(message) {

    override fun getMessageType(): Int = 1051

}
