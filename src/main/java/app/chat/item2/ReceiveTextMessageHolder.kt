/*
 * Displays a received text message row: createView caches the row's text view and showData copies
 * the bound item's message into it.
 */
package app.chat.item2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.diff.BaseItemHolder
import app.feedback.item2.HintItem
import com.obvovik.heyo.R

class ReceiveTextMessageHolder : BaseItemHolder<Any?>() {
    private var receiveTextView: TextView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.item_fake_chat_receive_text, parent, false)
        receiveTextView = view.findViewById(R.id.chat_message_text)
        return view
    }

    override fun showData(position: Int, data: Any?) {
        // Nullable cast, so a null item leaves the text empty; a value of another type throws.
        val item = data as HintItem?
        receiveTextView?.text = item?.message
    }
}
