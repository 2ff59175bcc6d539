/*
 * Dialog button handler that opens a chat with the user id typed into the field and saves that id
 * under KEY_LAST_TO_CHAT_UID.
 */
package app.developer.listeners

import android.content.DialogInterface
import android.widget.EditText
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.router.Router

class ChatUidClickListener internal constructor(
    val input: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val userId = input.text.toString()
        // The id is passed exactly as typed, with no trimming or empty check.
        Router.instance.openChat(userId, "", "test", null)
        DevelopHelper.putString2("KEY_LAST_TO_CHAT_UID", userId)
    }
}
