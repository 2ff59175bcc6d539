package app.chat.message5

import app.chat.message.ContentMessage
import message.AppMessage

/**
 * A sent gift row (view type 1007, shown by app.chat.send.SendGiftItem): the row binds the message
 * as the tag of its continue button, and GiftRefundClickListener reads the chat back from it.
 */
class GiftMessage(message: AppMessage) : ContentMessage(message) {

    override fun getMessageType(): Int {
        return 1007
    }
}
