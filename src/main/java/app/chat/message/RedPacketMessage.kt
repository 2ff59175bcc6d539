/*
 * Reads a red packet's title, id and type from string attributes and picks view type 1019 for the
 * current user's own messages, 1020 otherwise.
 */
package app.chat.message

import app.support.UserSession

import message.AppMessage

class RedPacketMessage(message: AppMessage) : ContentMessage(message) {

    val title: String
    val redPacketId: String
    val redPacketType: String

    init {
        title = attrs.optString("title")
        redPacketId = attrs.optString("red_packet_id")
        redPacketType = attrs.optString("red_packet_type")
    }

    override fun getMessageType(): Int {
        return if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1019 else 1020
    }

}
