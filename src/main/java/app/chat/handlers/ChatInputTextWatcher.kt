package app.chat.handlers

import android.text.Editable
import android.text.TextWatcher
import app.util2.ViewUtils
import com.obvovik.app.feature.chat.controller.ChatViewController

// Switches between the send button and the voice record button as the input changes
class ChatInputTextWatcher(
    val controller: ChatViewController
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val hasContent = s.toString().isNotEmpty()
        val holder = controller.binding
        val intent = controller.adapterListener
        // Feedback chats always show the send button, whatever the input holds.
        if (intent?.fromType == "feedback") {
            ViewUtils.hide(holder.imgRecordVoice)
            ViewUtils.show(holder.sendButton)
        } else {
            // Empty input shows the record button and hides the send button; any text does the
            // reverse.
            ViewUtils.setVisible(holder.sendButton, hasContent)
            ViewUtils.setVisible(holder.imgRecordVoice, !hasContent)
        }
    }
}
