package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message.DeepGiftTextMessage
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds

/**
 * Chat row for a received gift that shows only the message text; showData expects a DeepGiftTextMessage
 * and throws ClassCastException on anything else.
 */
class ReceiveGiftTextItem : ChatReceiveSendHolder<DeepGiftTextMessage>() {

    @JvmField
    var messageText: TextView? = null

    override fun getViewType() = R.layout.amo_item_chat_message_receive_gift_text

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // Base holder inflates the layout first, so the text view is looked up on the returned
        // root.
        return super.createView(layoutInflater, parent).also { view ->
            messageText = view.findViewById(ViewIds.chat_message_text)
        }
    }

    override fun showData(position: Int, message: DeepGiftTextMessage) {
        bindData(position, message)
        // Stays null if the layout lacks chat_message_text, and the text is then skipped silently.
        messageText?.text = message.text
    }

}
