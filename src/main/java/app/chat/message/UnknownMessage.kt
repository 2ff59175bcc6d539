package app.chat.message

import app.chat.message6.LantaRenInvite
import message.AppMessage as ChatMessage

class UnknownMessage(message: ChatMessage) : LantaRenInvite(message) {

    /**
     * Fixed type id; the behaviour comes from LantaRenInvite.
     */
    override fun getMessageType(): Int {
        return 1041
    }
}
