/*
 * Renders an admin-style chat row as one text line: createView inflates item_chat_admin and keeps
 * its text view, and showData later writes the message's unknownText into it.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.chat.message6.UnknownChatMessage
import com.obvovik.heyo.R

class AdminMessageViewHolder : ChatMessageViewHolder<UnknownChatMessage>() {

    @JvmField
    var messageText: EmojiTextView? = null

    /**
     * The layout resource id doubles as the view type, so every row built by this holder reports
     * the same type value.
     */
    override fun getViewType(): Int {
        return R.layout.item_chat_admin
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_chat_admin, parent, false).apply {
            // Until createView has run, messageText is null and the ?. in showData skips the
            // write.
            messageText = findViewById(R.id.chat_message_admin)
        }
    }

    override fun showData(i: Int, msg: UnknownChatMessage) {
        // Any item that is not an UnknownChatMessage throws here.
        messageText?.text = msg.unknownText
    }
}
