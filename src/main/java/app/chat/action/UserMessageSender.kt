/*
 * Sends messageId to a user read from the local cache, and returns whether that send was
 * attempted.
 */
package app.chat.action

import app.chat.intent.ChatIntentModel
import app.functional.Supplier
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.base.data.UserInfoDataProvider

class UserMessageSender(val presenter: ChatPresenter, val uid: String, val messageId: String, val fromType: String) : Supplier<Boolean> {

    override fun get(): Boolean {
        val user = UserInfoDataProvider.instance.getCachedUser(uid)
        // A cached entry that reports isNobody skips the send and yields false.
        val canSend = !user.isNobody()
        if (canSend) {
            val request = ChatIntentModel.fromUser(user)
            presenter.sendMessage(request, messageId, fromType)
        }
        return canSend
    }
}
