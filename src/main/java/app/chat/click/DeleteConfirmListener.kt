/*
 * Confirms image deletion: position 0 removes the item's raw message through ChatMessageHandler,
 * and any other position only dismisses the dialog.
 */
package app.chat.click

import android.content.DialogInterface
import app.chat.message5.ImageMessageItemData
import conversation.message.ChatMessageHandler

class DeleteConfirmListener(
    val itemData: ImageMessageItemData,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, position: Int) {
        val chatMessage = itemData
        if (position == 0) {
            ChatMessageHandler.instance.onMessageRemove(chatMessage.rawMessage)
        }
        // Dismissal runs whichever position was chosen.
        dialog.dismiss()
    }
}
