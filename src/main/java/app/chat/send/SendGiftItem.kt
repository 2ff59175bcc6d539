/*
 * Sent-message row for a gift. createView looks up the icon, title, count and continue-button
 * views and attaches the shared refund listener to the button. showData binds the base item, fills
 * the text and icon views, and ends by storing the message on the button. GiftRefundClickListener
 * later reads it from there to find the chat.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds
import app.audio.LinkSpanUtils
import app.avatar.drawee.AvatarBinder
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message5.GiftMessage
import app.click.setClickListener
import app.click.setTag

class SendGiftItem : ChatSendStatusViewHolder<GiftMessage>() {

    @JvmField
    var iconView: SimpleDraweeView? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var countText: TextView? = null
    @JvmField
    var continueButton: TextView? = null

    override fun getViewType() = R.layout.item_chat_send_gift

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return super.createView(layoutInflater, parent).also { view ->
            view.findViewById<ConstraintLayout>(ViewIds.chat_message_gift_layout)
            iconView = view.findViewById(ViewIds.chat_message_gift_icon)
            titleText = view.findViewById(ViewIds.chat_message_gift_title)
            countText = view.findViewById(ViewIds.chat_message_gift_count)
            continueButton = view.findViewById<TextView>(ViewIds.continue_gift)
            continueButton?.setClickListener(clickListener)
        }
    }

    /**
     * The tag is rewritten on every bind, so a recycled row's button always refers to the message
     * currently shown.
     */
    override fun showData(position: Int, message: GiftMessage) {
        bindItem(position, message)
        AvatarBinder.applyRequest(iconView, null)
        titleText?.text = LinkSpanUtils.htmlToSpanned(null)
        countText?.text = LinkSpanUtils.htmlToSpanned("null <font color=\"#FF5670\">Xnull</font>")
        // The message is stored on the button for the refund click listener
        setTag(continueButton, message)
    }

    /**
     * One singleton listener serves every gift row. It tells rows apart only through the button
     * tag set in showData.
     */
    @JvmField
    val clickListener = GiftRefundClickListener
}
