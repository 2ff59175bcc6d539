/*
 * Wraps an AppMessage as a chat item, resolving the sender, avatar and name at construction; each
 * subclass's getMessageType also serves as the view type.
 */
package app.chat.message

import app.avatar.drawee.AvatarRequest
import message.AppMessage
import app.message.FailureCodes
import app.message.query2.CashPrizePush
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User

abstract class BaseChatMessage(message: AppMessage) : app.chat.message6.BaseChatMessage(message) {
    val side: Int

    open val fromUid: String = attrs.optString("fromUid")
    /**
     * A blank fromUid attribute falls back to the message's senderUid.
     */
    open val user: User = UserInfoDataProvider.ensureAndGetUser(fromUid.ifBlank { message.senderUid })
    val avatar: AvatarRequest
    val userName: String

    abstract fun getMessageType(): Int

    override fun getViewType(): Int {
        return getMessageType()
    }

    init {
        val status = message.status
        // Branches are tried in order: status 5 yields 0 even when the id is pending, and a
        // pending, non-failure status 8 yields 1, not 3.
        side = when {
            status == 5 -> 0
            !FailureCodes.failureCodes.contains(status) && CashPrizePush.pendingIds.contains(message.id) -> 1
            status == 8 -> 3
            else -> 2
        }

        userName = user.remark

        avatar = AvatarRequest.Builder().bindUser(user, 40).build()
    }

}
