/*
 * Shows a sent chat message's status with two icons, a send-status icon and a forbidden icon, and
 * wires click handling for the avatar and the status icon. createView looks up both icons once and
 * attaches the listeners. bindItem then sets the icons' visibility for each bind from the
 * message's side value and stores the bound item as the status icon's tag. createView has to run
 * before bindItem, or the icons stay null and the safe calls in bindItem do nothing.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.beauty.manager.ViewClickDispatcher
import app.click.setClickListener
import app.click.setTag
import app.chat.message.BaseChatMessage
import app.message.query.TaskRunnable
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.chat.viewholder.AbstractChatMessageReceiveSendViewHolder
import com.obvovik.heyo.R

/// Base holder for sent chat messages; shows the send-failure and local-forbidden icons.
abstract class ChatSendStatusViewHolder<T : BaseChatMessage> : AbstractChatMessageReceiveSendViewHolder<T>() {

    /**
     * Built once per holder and attached to the avatar in createView through the intercepting
     * click setter.
     */
    val avatarClickListener = ViewClickDispatcher(this, 4)
    val delayMillis = 500L
    var statusIcon: ImageView? = null
    var forbiddenIcon: ImageView? = null
    /**
     * Taken from SayHiClickListener rather than built per holder, so the tag that bindItem sets is
     * the only per-message data attached to the icon.
     */
    val statusClickListener = SayHiClickListener.MESSAGE_SAY_HI
    val resendListener = TaskRunnable(this, 7)

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val createView = super.createView(layoutInflater, parent)
        statusIcon = createView.findViewById<ImageView>(R.id.chat_send_fail)
        forbiddenIcon = createView.findViewById<ImageView>(R.id.iv_local_forbidden)
        // When avatarView is null, no avatar listener is attached.
        avatarView?.let { it.setOnClickInterceptListener(avatarClickListener) }
        statusIcon?.setClickListener(statusClickListener)
        return createView
    }

    /**
     * The base holder binds first. After that, every branch sets both icons' visibility
     * explicitly, so nothing carries over from a recycled view.
     */
    fun bindItem(i: Int, itemData: T) {
        bindData(i, itemData)
        when (itemData.side) {
            1 -> {
                statusIcon?.visibility = View.GONE
                forbiddenIcon?.visibility = View.GONE
            }
            2 -> {
                // With side 2 and a syncPoint of 10, the forbidden icon replaces the send-failure
                // icon.
                if (itemData.rawMessage.syncPoint == 10) {
                    statusIcon?.visibility = View.GONE
                    forbiddenIcon?.visibility = View.VISIBLE
                } else {
                    // The drawable is set again on every bind because branch 3 puts a different
                    // image on the same view.
                    statusIcon?.setImageResource(R.drawable.icon_chat_send_fail)
                    statusIcon?.visibility = View.VISIBLE
                    forbiddenIcon?.visibility = View.GONE
                }
            }
            // Hides the forbidden icon, which a recycled view may still show from an
            // earlier bind.
            3 -> {
                statusIcon?.setImageResource(R.drawable.icon_chat_check_fail)
                statusIcon?.visibility = View.VISIBLE
                forbiddenIcon?.visibility = View.GONE
            }
            else -> {
                statusIcon?.visibility = View.GONE
                forbiddenIcon?.visibility = View.GONE
            }
        }
        // The tag is refreshed on every bind, even when the icon is hidden, so a recycled icon
        // never keeps the previous message.
        statusIcon?.let { setTag(it, itemData) }
    }
}
