/*
 * Binds a received call card. The base holder binds the common parts, then the title shows the
 * message's HTML text as spans and is tagged with the message for the shared retry-call listener
 * attached at creation.
 */
package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.LinkSpanUtils
import app.chat.click.CallAgainClickListeners
import app.chat.holder.ChatReceiveSendHolder
import app.chat.message6.ButtonMessage
import app.click.setClickListener
import app.click.setTag
import com.obvovik.heyo.R

/**
 * Received call card (view type 1010, ButtonMessage of a type outside 1/3/4/5): the counterpart of
 * app.chat.send.SendCallHolder; the title taps into the call-again event.
 */
class ReceiveVoiceViewHolder : ChatReceiveSendHolder<ButtonMessage>() {

    var voiceTitleView: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        voiceTitleView = view.findViewById(R.id.chat_message_voice_title)
        voiceTitleView?.setClickListener(CallAgainClickListeners.retryCallClick)
        return view
    }

    override fun showData(position: Int, data: ButtonMessage) {
        bindItem(position, data)
        voiceTitleView?.text = LinkSpanUtils.htmlToSpanned(data.text)
        // The tag is reset on each bind so a tap on a recycled view acts on the message it now
        // shows.
        voiceTitleView?.let { setTag(it, data) }
    }

    override fun getViewType(): Int = R.layout.item_chat_receive_call
}
