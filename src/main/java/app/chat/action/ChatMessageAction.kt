/*
 * Ensures a conversation exists for uid in the background, then gives the presenter a sender for
 * messageId together with a cache refresh for the same uid.
 */
package app.chat.action

import app.message.query2.ConversationManager
import app.threadmonitor.BaseChatTask
import com.obvovik.app.feature.chat.presenter.ChatPresenter

class ChatMessageAction(val uid: String, val fromType: String, val presenter: ChatPresenter, val messageId: String) : BaseChatTask() {

    override fun onFinished(fromCancelled: Boolean) {
        // fromCancelled is not checked, so this handoff happens whenever onFinished runs.
        presenter.executeAsync(UserMessageSender(presenter, uid, messageId, fromType), CacheUpdateTask(uid))
    }

    override fun doInBackground() {
        ConversationManager.instance.ensureConversationByUid(uid, fromType)
    }
}
