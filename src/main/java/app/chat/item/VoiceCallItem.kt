/*
 * Chat row for a voice call card. createView finds the message text view once and attaches the
 * shared call-again listener to it. Each showData call binds the base row and then fills that view
 * with the card's text.
 */
package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.LinkSpanUtils
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message6.VoiceCallCardMessage
import app.click.setClickListener
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds

class VoiceCallItem : ChatReceiveSendHolder<VoiceCallCardMessage>() {
    @JvmField
    var messageText: TextView? = null

    override fun getViewType() = R.layout.amo_item_chat_message_caller_voice_call

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return super.createView(layoutInflater, parent).also { view ->
            messageText = view.findViewById(ViewIds.chat_message_text)
            messageText?.setClickListener(clickListener)
        }
    }

    override fun showData(position: Int, message: VoiceCallCardMessage) {
        // Throws ClassCastException if the adapter routes anything but a VoiceCallCardMessage here.
        bindData(position, message)
        // The card text is parsed as HTML markup into spans, not shown as plain text.
        messageText?.text = LinkSpanUtils.htmlToSpanned(message.text)
    }

    /**
     * A reference to the singleton listener, so every row shares one instance. It is set during
     * construction, before createView reads it.
     */
    @JvmField
    val clickListener = VoiceCallClickListener
}
