package app.chat.message

import app.chat.message6.LantaRenInvite
import message.AppMessage

class UnknownMessage(message: AppMessage) : LantaRenInvite(message) {

    /**
     * Fixed type id; the behaviour comes from LantaRenInvite.
     */
    override fun getMessageType(): Int {
        return 1041
    }
}
