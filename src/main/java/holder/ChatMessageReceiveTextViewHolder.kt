package holder

import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.BaseChatMessage

/**
 * Base of the received text rows (ChatMessageReceiveTextWithTranslateViewHolder): a receive-side
 * row with the shared avatar, name and click handling of ChatReceiveSendHolder; the subclass adds
 * the text, reward and translation views and its layout.
 */
abstract class ChatMessageReceiveTextViewHolder<T : BaseChatMessage> : ChatReceiveSendHolder<T>()
