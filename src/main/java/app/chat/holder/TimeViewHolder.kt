/*
 * Shows a time divider row in the chat list. createView inflates item_chat_time and keeps its text
 * view, and showData copies the message's already formatted messageTime into it.
 */
package app.chat.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.message6.TimeDividerMessage
import com.obvovik.heyo.R

class TimeViewHolder : ChatMessageViewHolder<TimeDividerMessage>() {

    @JvmField
    var timeView: TextView? = null

    override fun getViewType(): Int {
        return R.layout.item_chat_time
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.item_chat_time, container, false)
        timeView = view.findViewById(R.id.chat_message_time)
        return view
    }

    override fun showData(position: Int, data: TimeDividerMessage) {
        val chatMessage = data as TimeDividerMessage
        // If the layout lacks chat_message_time, timeView is null and the text is skipped.
        timeView?.text = chatMessage.messageTime
    }

}
