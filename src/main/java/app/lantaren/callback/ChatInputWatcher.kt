/*
 * Watches the chat input and swaps the send button between a clickable and an unclickable icon
 * depending on whether any text is present; the before and on-change hooks do nothing.
 */
package app.lantaren.callback

import android.text.Editable
import android.text.TextWatcher
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.heyo.R

class ChatInputWatcher(private val activity: RoomActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // The text is not trimmed, so a single space already counts as content and shows the
        // clickable icon.
        if (editable.toString().isNotEmpty()) {
            activity.binding.inputBinding.sendButton.setImageResource(R.drawable.voice_room_chat_end_icon_clickable)
        } else {
            activity.binding.inputBinding.sendButton.setImageResource(R.drawable.voice_room_chat_end_icon_unclickable)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
