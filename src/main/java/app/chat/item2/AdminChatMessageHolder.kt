/*
 * Displays an admin message row: createView inflates the layout and caches its text view, which
 * showData then fills from each bound item.
 */
package app.chat.item2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.diff.BaseItemHolder
import app.feedback.item2.LabelItem
import com.obvovik.heyo.R

class AdminChatMessageHolder : BaseItemHolder<Any?>() {
    private var adminMessageView: EmojiTextView? = null
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.item_chat_admin, parent, false)
        adminMessageView = view.findViewById(R.id.chat_message_admin)
        return view
    }

    override fun showData(position: Int, data: Any?) {
        // Unchecked cast: data that is null or not a LabelItem throws here.
        val item = data as LabelItem
        adminMessageView?.text = item.message
    }
}
