/*
 * A chat row holding the payload text, typed 1035 when the signed-in user sent it, else 1036.
 */
package app.chat.message

import app.support.UserSession

import message.AppMessage

class DeepGiftTextMessage(message: AppMessage) : ContentMessage(message) {

    val text: String = message.payload.text

    override fun getMessageType(): Int {
        return if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1035 else 1036
    }
}
