/*
 * Chat item whose view type is 1017 for messages the current user sent and 1018 otherwise.
 */
package app.chat.message

import app.support.UserSession

class HiddenMessage protected constructor() : ContentMessage(null!!) {

    override fun getMessageType(): Int {
        return if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1017 else 1018
    }

}
