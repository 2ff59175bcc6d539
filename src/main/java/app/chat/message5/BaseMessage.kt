package app.chat.message5

import app.chat.message.BaseChatMessage
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import message.AppMessage

/**
 * Base of the chat rows that pick their row kind themselves (button, subscription, beauty-panel,
 * fallback and own-user rows). A subclass overrides either getMessageType() or getViewType(); each
 * defaults to the other.
 */
abstract class BaseMessage(message: AppMessage?) : BaseChatMessage(message!!) {

    override fun getMessageType(): Int = getViewType()

    override fun getViewType(): Int = getMessageType()

    /** The row's sender. */
    open fun getUser2(): User = UserInfoDataProvider.ensureAndGetUser(rawMessage.senderUid)
}
