package app.chat.message5

import app.chat.message6.LantaRenInvite
import message.AppMessage as ChatMessage

class LantaRenInviteMessage(message: ChatMessage) : LantaRenInvite(message) {

    override fun getMessageType(): Int {
        // Message type 1040; all card fields come from the LantaRenInvite parent.
        return 1040
    }
}
