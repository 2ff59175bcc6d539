/*
 * Binds a received gift row. The base holder creates and binds the shared parts, this holder finds
 * the gift views and wires the refund button once per view, and each bind re-tags that button with
 * the current message.
 */
package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.SystemMessage
import app.click.setClickListener
import app.click.setTag
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R

/**
 * Received gift (view type 1008): the counterpart of app.chat.send.SendGiftItem (icon, title,
 * count); its refund button posts the refund event through ChatItemClickListener.GIFT_REFUND, which
 * reads the message from the button's tag.
 */
class ReceiveGiftViewHolder : ChatReceiveSendHolder<SystemMessage>() {

    var iconView: SimpleDraweeView? = null
    var titleText: TextView? = null
    var countText: TextView? = null
    var refundButton: View? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        iconView = view.findViewById(R.id.chat_message_gift_icon)
        titleText = view.findViewById(R.id.chat_message_gift_title)
        countText = view.findViewById(R.id.chat_message_gift_count)
        refundButton = view.findViewById(R.id.refund_button)
        // The one shared listener is set at creation, and the message it acts on comes from the
        // tag set in showData.
        refundButton?.setClickListener(ChatItemClickListener.GIFT_REFUND)
        return view
    }

    override fun showData(position: Int, data: SystemMessage) {
        bindItem(position, data)
        // Re-tagging on every bind keeps a recycled button pointing at the message it now shows,
        // not an earlier row.
        refundButton?.let { setTag(it, data) }
    }

    override fun getViewType(): Int = R.layout.item_chat_receive_gift
}
