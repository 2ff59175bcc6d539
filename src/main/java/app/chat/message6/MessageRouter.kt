package app.chat.message6

import app.chat.message.GiftMessage
import app.chat.message.ImageMessage
import app.chat.message.MediaMessage
import app.chat.message.PictureMessage
import app.chat.message.PrivatePhotoMessage
import app.chat.message.RedPacketMessage
import app.chat.message.TextMessage
import app.chat.message.UnknownMessage
import app.chat.message5.CommentItem
import app.chat.message5.ImageMessageItemData
import app.support.UserSession
import message.AppMessage

/**
 * Maps a chat message to the list row that shows it, by payload type (the types ChatMessageBuilder
 * sends) and, where a type has both rows, by side (sent by the signed-in user or received).
 * Used as the mapping function of the message list (MessageListData) and the history queries.
 */
object MessageRouter {

    @JvmStatic
    fun route(message: AppMessage): BaseChatMessage {
        val sent = UserSession.instance.isCurrentUser(message.senderUid)
        return when (message.payload.type) {
            1000 -> TextMessage(message)
            1001 -> if (sent) ImageMessageItemData(message) else PrivatePhotoMessage(message)
            1002 -> MediaMessage(message)
            1003 -> GiftMessage(message)
            1005 -> if (sent) CommentItem(message) else PictureMessage(message)
            1007 -> ImageMessage(message)
            1010 -> RedPacketMessage(message)
            else -> UnknownMessage(message)
        }
    }
}
