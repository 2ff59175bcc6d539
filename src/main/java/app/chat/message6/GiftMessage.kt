/*
 * Gift chat item that resolves the sender's user and reads the gift image and memo texts from the
 * attrs. It also decides whether the current session user sent the gift.
 */
package app.chat.message6

import app.support.UserSession
import message.AppMessage
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User

class GiftMessage(message: AppMessage) : BaseChatMessage(message) {
    val user: User = UserInfoDataProvider.ensureAndGetUser(message.senderUid)
    val giftUrl = attrs.optString("giftUrl")
    val memo = attrs.optString("memo")
    val toUserMemo = attrs.optString("toUserMemo")

    init {
        attrs.optString("giftKey")
    }

    val sendUid = attrs.optString("sendUid")
    /**
     * True when either the message sender or the sendUid attr matches the session uid.
     */
    val isSentByMe = message.senderUid == UserSession.instance.uid ||
            sendUid == UserSession.instance.uid

    override fun getViewType() = 18
}
