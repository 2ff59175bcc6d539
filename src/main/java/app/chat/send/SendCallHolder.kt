/*
 * Renders a sent call message row: createView inflates through the base holder and caches the
 * title TextView, then showData binds the base data, fills the title from the item's HTML text and
 * gives it the call-again listener plus the item as its tag.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvovik.heyo.R
import app.click.setClickListener
import app.click.setTag
import app.chat.click.CallAgainClickListeners as ChatCallClickListeners
import app.chat.message6.ButtonMessage
import app.audio.LinkSpanUtils
import app.chat.holder.ChatReceiveSendHolder

class SendCallHolder : ChatReceiveSendHolder<ButtonMessage>() {

    var voiceTitleView: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        // If the layout lacks this id the field stays null and every ?.let step in showData is
        // skipped.
        this.voiceTitleView = view.findViewById(R.id.chat_message_voice_title)
        return view
    }

    override fun showData(position: Int, item: ButtonMessage) {
        this.bindData(position, item)

        voiceTitleView?.let { view ->
            view.text = LinkSpanUtils.htmlToSpanned(item.text)
        }

        voiceTitleView?.let { doId ->
            doId.setClickListener(ChatCallClickListeners.callAgainClick)
        }

        voiceTitleView?.let { tv ->
            setTag(tv, item)
        }
    }

    override fun getViewType(): Int = R.layout.item_chat_send_call
}
