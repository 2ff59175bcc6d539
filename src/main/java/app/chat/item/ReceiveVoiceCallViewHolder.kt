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

/**
 * Received voice call card (view type 1037, the action card of a type outside 1/3/4/5): the
 * counterpart of VoiceCallItem (1038); its text is HTML and a tap asks to call again.
 */
class ReceiveVoiceCallViewHolder : ChatReceiveSendHolder<VoiceCallCardMessage>() {

    var messageText: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        messageText = view.findViewById(R.id.chat_message_text)
        messageText?.setClickListener(VoiceCallClickListener)
        return view
    }

    override fun showData(position: Int, data: VoiceCallCardMessage) {
        bindItem(position, data)
        messageText?.text = LinkSpanUtils.htmlToSpanned(data.text)
    }

    override fun getViewType(): Int = R.layout.amo_item_chat_message_receive_voice_call
}
