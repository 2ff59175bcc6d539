/*
 * Base for chat rows that have an avatar and a message body. After the parent class builds the
 * view, createView adds a click-intercept listener to the avatar and a long-click listener to the
 * content view. bindItem then hands each row's data to the parent's bindData.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.beauty.manager.ResultKt as ChatClickListener
import app.chat.message.BaseChatMessage
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.viewholder.AbstractChatMessageReceiveSendViewHolder
import com.obvovik.heyo.R

abstract class ChatReceiveSendHolder<T : BaseChatMessage> : AbstractChatMessageReceiveSendViewHolder<T>() {
    @JvmField
    val interceptClickListener: ChatClickListener = ChatClickListener(this, 1)
    @JvmField
    val longClickListener: MentionLongClickListener = MentionLongClickListener.instance

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return super.createView(layoutInflater, parent).apply {
            // avatarView may be null for a layout, and then no intercept listener is attached.
            avatarView?.let {
                it.setOnClickInterceptListener(interceptClickListener)
            }
            // If the layout has no chat_message_content view, the row simply gets no long-click
            // handling.
            findViewById<View>(R.id.chat_message_content)?.let {
                it.setOnLongClickListener(longClickListener)
            }
        }
    }

    /**
     * The rows call it bindItem; it is the base class's bindData (avatar, name and tags of the row).
     */
    fun bindItem(i: Int, itemData: T) {
        bindData(i, itemData)
    }
}
