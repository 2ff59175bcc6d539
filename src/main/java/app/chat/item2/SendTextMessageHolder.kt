/*
 * Displays a sent text message row: createView caches the row's text view and showData writes the
 * bound item's message into it.
 */
package app.chat.item2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.diff.BaseItemHolder
import app.feedback.item2.TextItem
import com.obvovik.heyo.R

class SendTextMessageHolder : BaseItemHolder<Any?>() {
    private var sendTextView: TextView? = null
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.item_fake_chat_send_text, parent, false)
        sendTextView = view.findViewById(R.id.chat_message_text)
        return view
    }

    override fun showData(position: Int, data: Any?) {
        // Non-null cast: null or a value that is not a TextItem throws.
        val item = data as TextItem
        sendTextView?.text = item.message
    }
}
