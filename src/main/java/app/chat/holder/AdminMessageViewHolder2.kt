package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.chat.message6.UnknownChatMessage as UnknownMessage
import com.obvovik.heyo.R

class AdminMessageViewHolder2 : ChatMessageViewHolder<UnknownMessage>() {

    @JvmField
    var messageText: EmojiTextView? = null

    /**
     * The layout id doubles as the view type, keeping it unique across layouts.
     */
    override fun getViewType(): Int {
        return R.layout.item_chat_admin
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_chat_admin, parent, false).apply {
            messageText = findViewById(R.id.chat_message_admin)
        }
    }

    override fun showData(i: Int, any: UnknownMessage) {
        // Any item that is not an UnknownMessage throws here.
        val msg = any as UnknownMessage
        messageText?.text = msg.unknownText
    }
}
