/*
 * Looks up a stored conversation by chatId and, if found, builds a chat request from it and asks
 * the presenter to send messageId. The Boolean only reports whether the conversation existed, not
 * whether sending worked.
 */
package app.chat.action

import android.text.TextUtils
import app.chat.intent.ChatIntentModel
import app.functional.Supplier
import app.im.chat.ChatToken
import app.message.query2.ConversationManager
import com.obvovik.app.feature.chat.presenter.ChatPresenter
import com.obvovik.base.data.UserInfoDataProvider

class ConversationSender(val presenter: ChatPresenter, val chatId: String, val messageId: String, val fromType: String) : Supplier<Boolean> {

    override fun get(): Boolean {
        val conversation = ConversationManager.instance.getConversation(chatId)
        val canSend = conversation != null
        if (conversation != null) {
            val request = ChatIntentModel()
            val token = ChatToken.forChatId(conversation.chatId)
            request.chatToken = token
            val user = UserInfoDataProvider.instance.getCachedUser(conversation.toUid)
            request.user = user
            request.extra = conversation.extJson
            // Single chats take their title from the peer's remark, which is null when that user
            // is not cached; every other type uses the conversation name.
            if (TextUtils.equals(conversation.type, "SINGLE")) {
                request.chatTitle = user?.remark
            } else {
                request.chatTitle = conversation.name
            }
            request.conversationType = conversation.type
            presenter.sendMessage(request, messageId, fromType)
        }
        return canSend
    }
}
