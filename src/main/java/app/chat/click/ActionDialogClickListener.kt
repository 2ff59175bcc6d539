/*
 * Dialog click handler for a button message: choosing the first entry removes its raw message, and
 * every choice then closes the dialog.
 */
package app.chat.click

import android.content.DialogInterface
import app.chat.message6.BaseChatMessage
import app.chat.message6.ButtonMessage
import conversation.message.ChatMessageHandler

class ActionDialogClickListener(val itemData: ButtonMessage) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val message: BaseChatMessage = itemData
        when (which) {
        // Only index 0 has an action; other indices just fall through to dismiss.
        0 -> ChatMessageHandler.instance.onMessageRemove(message.rawMessage)

        }
        dialog.dismiss()
    }
}
