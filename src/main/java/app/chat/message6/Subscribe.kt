/*
 * Message wrapper whose only behavior is reporting message type 16.
 */
package app.chat.message6

import app.chat.message5.BaseMessage
import message.AppMessage

class Subscribe(message: AppMessage) : BaseMessage(message) {

    override fun getMessageType(): Int {
        return 16
    }
}
