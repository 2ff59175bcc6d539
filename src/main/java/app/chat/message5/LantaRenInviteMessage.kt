package app.chat.message5

import app.chat.message6.LantaRenInvite
import message.AppMessage

class LantaRenInviteMessage(message: AppMessage) : LantaRenInvite(message) {

    override fun getMessageType(): Int {
        // Message type 1040; all card fields come from the LantaRenInvite parent.
        return 1040
    }
}
