/*
 * Exposes the media id, local path and preview flag from the payload, plus a mutable selection
 * flag, with view type 1005 or 1006 by sender.
 */
package app.chat.message

import app.support.UserSession

import message.AppMessage
import app.chat.message6.RewardInfo

class MediaMessage(message: AppMessage) : ContentMessage(message) {

    var selected: Boolean = false
    val mediaId: Int
    val localPath: String
    val previewable: Boolean
    val rewardInfo: RewardInfo

    init {
        val m = message.payload
        // mediaId is taken from the payload's duration field.
        mediaId = m.duration
        localPath = m.resourcePath

        previewable = message.isNewTip()

        rewardInfo = RewardInfo(attrs.optJson("rewardInfo"))
    }

    override fun getMessageType(): Int {
        return if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1005 else 1006
    }

}
