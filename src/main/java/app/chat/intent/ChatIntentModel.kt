package app.chat.intent

import app.im.chat.ChatToken
import app.message.query2.ConversationManager
import com.srain.cube.request.JsonData
import com.obvovik.base.model.User

class ChatIntentModel {
    var user: User? = null

    var conversationType: String? = null

    var extra: JsonData? = null
    var chatIcon: String? = null
    var chatName: String? = null
    var chatTitle: String? = null

    /**
     * Must be set before toString runs, or reading it throws UninitializedPropertyAccessException;
     * fromUser sets it first.
     */
    lateinit var chatToken: ChatToken

    /** Where the chat was opened from (the `from` of Router.openChat: "chat", "sayHi", "feedback" ...). */
    var fromType: String? = null

    /** The conversation's group id (ChatPresenter takes it from the stored conversation, else from the intent). */
    var groupId: String? = null

    /** The message the chat was opened on, if any. */
    var messageId: String? = null

    override fun toString(): String {
        return "ChatIntentModel{" +
                "chatToken=" + chatToken +
                ", mChatTitle='" + chatTitle + '\'' +
                ", mUser=" + user +
                ", mConversationType='" + conversationType + '\'' +
                '}'
    }

    companion object {
        /**
         * Builds a one-to-one chat model keyed by the user's uid, using the remark as the chat
         * title.
         */
        fun fromUser(user: User): ChatIntentModel {
            val model = ChatIntentModel()
            model.chatToken = ChatToken.ofUid(user.uid)

            model.user = user
            model.chatTitle = user.remark

            // When no stored conversation exists, extra falls back to an empty map and the type to
            // "UNKNOWN", so neither is null.
            val conversation = ConversationManager.instance.getConversation(model.chatToken?.chatId)
            model.extra = if (conversation == null) JsonData.newMap() else conversation.extJson
            model.conversationType = if (conversation == null) "UNKNOWN" else conversation.type
            return model
        }
    }
}
