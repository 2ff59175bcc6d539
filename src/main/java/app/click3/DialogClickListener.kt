/*
 * Routes dialog button clicks by kind: kind 1 passes the chosen index to a chat view controller,
 * and any other kind treats the target as a message whose index 0 removes its raw message.
 */
package app.click3

import android.content.DialogInterface
import app.chat.message6.BaseChatMessage
import app.chat.message6.ButtonMessage
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.controller.ChatViewController
import conversation.message.ChatMessageHandler

class DialogClickListener(
        @JvmField val target: Any, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            // Every kind except 1 casts the target to ButtonMessage.
            1 -> targetOfClick1(target as ChatViewController, dialog, which)
            else -> targetOfClick2(target as ButtonMessage, dialog, which)
        }
    }

    companion object {
        private fun targetOfClick1(target: ChatViewController, dialog: DialogInterface?, which: Int) {
            target.showMediaSelectorByType(which)
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }

        private fun targetOfClick2(target: BaseChatMessage, dialog: DialogInterface?, which: Int) {
            // Only index 0 removes the message, while the dismiss below runs for every index, and
            // this path reports nothing to analytics.
            if (which == 0) {
                ChatMessageHandler.instance.onMessageRemove(target.rawMessage)
            }
            dialog?.dismiss()
        }
    }

}
