/*
 * Base for invite card messages: it reads the nested cardMessage object from attrs and copies its
 * cover, link, text, preview, click label, room and sender fields at construction.
 */
package app.chat.message6

import app.chat.message.BaseChatMessage
import message.AppMessage

abstract class LantaRenInvite(message: AppMessage) : BaseChatMessage(message) {
    /**
     * Must stay above the fields below, because their initializers read it in declaration order.
     */
    var cardMessage = attrs.optJson("cardMessage")
    val coverUrl: String = cardMessage.optString("coverUrl")
    var lantaRenUrl: String = cardMessage.optString("lantaRenUrl")
    var text: String = cardMessage.optString("text")
    val previewMessage: String = cardMessage.optString("previewMessage")
    var clickText: String = cardMessage.optString("clickText")
    var roomId: String = cardMessage.optString("roomId")
    var roomOwnerId: String = cardMessage.optString("roomOwnerId")
    var sendUserId: String = cardMessage.optString("sendUserId")


}
