package app.chat.message5

import message.AppMessage

/**
 * A sent private picture/video row (view type 1050, shown by app.chat.send.SendPrivacyMediaViewHolder through
 * AbstractChatMessagePrivacyViewHolder): everything it shows is read from the attrs by
 * app.chat.message6.ChatMessage.
 */
class SelroViaItemData(message: AppMessage) : app.chat.message6.ChatMessage(message) {

    override fun getMessageType(): Int {
        return 1050
    }
}
