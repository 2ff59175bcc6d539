/*
 * Builds a rounded thumbnail load request from the payload URL and reads reward info, choosing
 * view type 1021 or 1022 by sender.
 */
package app.chat.message

import app.support.UserSession

import app.avatar.drawee.ImageLoadParam
import message.AppMessage
import app.chat.message6.RewardInfo

class ImageMessage(message: AppMessage) : ContentMessage(message) {

    val image: ImageLoadParam
    val rewardInfo: RewardInfo

    init {
        val m = message.payload
        var url = m.url
        // Thumb size 96 and corner radius 8 are the same for every image message.
        var imageLoadParamBuilder = ImageLoadParam.Builder()
            .thumbSize(96)
            .cornerRadius(8F)
        image = imageLoadParamBuilder.load(url).build()

        rewardInfo = RewardInfo(attrs.optJson("rewardInfo"))
    }

    override fun getMessageType(): Int {
        return if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1021 else 1022
    }

}
