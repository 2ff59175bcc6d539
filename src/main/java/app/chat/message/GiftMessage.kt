/*
 * Reads the gift text and attributes from the message and picks the view type by whether the
 * current user sent it.
 */
package app.chat.message

import app.support.UserSession

import message.AppMessage

class GiftMessage(message: AppMessage) : ContentMessage(message) {

    val text: String
    val gift: String
    val response: Boolean
    val level: Int

    init {
        text = message.payload.text
        gift = attrs.optString("gift")
        response = attrs.optBoolean("isResponse")
        // A missing level attribute yields 1.
        level = attrs.optInt("level", 1)
    }

    override fun getMessageType() = if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1033 else 1034

}
