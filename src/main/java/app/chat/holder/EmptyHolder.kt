/*
 * Renders a placeholder chat message as a single text row. createView inflates the layout and
 * caches the text view, and showData later fills it, so createView must run first or the null-safe
 * calls do nothing.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.chat.message.PlaceholderMessage
import com.obvovik.heyo.R
import account.AccountState

class EmptyHolder : ChatMessageViewHolder<PlaceholderMessage>() {
    private var emptyText: EmojiTextView? = null

    override fun getViewType(): Int { return R.layout.item_chat_empty }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(getViewType(), parent, false)
        emptyText = view.findViewById(R.id.chat_message_empty)
        return view
    }

    override fun showData(position: Int, emptyMessage: PlaceholderMessage) {
        emptyText.apply {
            // The row is hidden in production; elsewhere it shows a fixed prefix followed by the
            // placeholder's raw payload text.
            if (AccountState.isProduction()){
                this?.visibility = View.GONE
            } else {
                this?.visibility = View.VISIBLE
                this?.text =  "测试环境可见" + emptyMessage.rawMessage.payload.text
            }
        }
    }
}
