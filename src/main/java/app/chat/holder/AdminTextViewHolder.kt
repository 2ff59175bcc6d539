/*
 * Binds a StyledTextMessage to an admin chat row. createView inflates item_chat_admin, keeps its
 * text view and attaches the shared CALL_AGAIN listener. showData then writes linkified text into
 * that view and stores the message as the view's tag, which the listener reads back on a tap.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.audio.LinkSpanUtils
import app.chat.message6.StyledTextMessage
import app.click.setTag
import app.engine.AppResources
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.heyo.R

class AdminTextViewHolder : ChatMessageViewHolder<StyledTextMessage>() {

    @JvmField
    var messageView: EmojiTextView? = null

    override fun getViewType(): Int {
        return R.layout.item_chat_admin
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.item_chat_admin, container, false)
        messageView = view?.findViewById(R.id.chat_message_admin)
        messageView?.setOnClickInterceptListener(ChatItemClickListener.CALL_AGAIN)
        return view
    }

    override fun showData(position: Int, data: StyledTextMessage) {
        val item = data as StyledTextMessage?
        messageView?.let {
            // The `!!` cannot fail, because data is declared non-null; the earlier cast only
            // widens the type.
            LinkSpanUtils.setLinkTextDefault(it, item!!.text, 0)
            // Only the helper account (sender "99996") recolours the text. The colour is never reset, so a
            // recycled view keeps it.
            if ("99996" == item.rawMessage.senderUid) {
                it.setTextColor(AppResources.getColor(R.color.chat_message_family_label_guest))
            }
            // ChatItemClickListener's type-0 branch casts this tag back to StyledTextMessage, so
            // the tag must stay that type.
            setTag(it, item)
        }
    }

}
