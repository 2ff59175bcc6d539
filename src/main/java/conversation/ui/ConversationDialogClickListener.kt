/*
 * Handles the choice made in a conversation's long-press menu, given the row's item, its pin state
 * and the hosting activity. The case numbers line up with the four labels that
 * ConversationLongClickListener builds: pin toggle, delete this conversation, read all and delete
 * all. The first two act at once through ConversationManager, and the last two only open a confirm
 * dialog.
 */
package conversation.ui

import app.util.AnalyticsManager
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.RequestBundleHelper as RequestBuilder
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.conversation.viewholder.NavigateDialogListener
import com.obvovik.app.feature.conversation.viewholder.ReadAllConversationListener
import com.obvovik.app.feature.view.weight.dialog.LanLingNormalDialog
import com.obvovik.heyo.R
import app.engine.AppResources
import app.message.query2.ConversationManager

class ConversationDialogClickListener(
    val itemData: MainConversationItem,
    val isTop: Boolean,
    val topActivity: FragmentActivity
) : DialogInterface.OnClickListener {
    /**
     * Any position outside 0 to 3 matches no branch and does nothing.
     */
    override fun onClick(dialog: DialogInterface?, item: Int) {
        when (item) {
            // Pinning is done by rewriting the last message time: an item already on top gets 0,
            // and any other item gets the current time in milliseconds.
            0 -> ConversationManager.updateLastMessageTime(
                itemData.entity.chatId,
                (if (isTop) 0 else System.currentTimeMillis()).toLong()
            )

            1 -> {
                // The row is deleted before logging, but the event fields come from the in-memory
                // item, so they still describe the conversation as it was shown.
                ConversationManager.deleteConversation(itemData.entity.chatId)
                val sessionEntity = itemData.entity
                val bundle = RequestBuilder.stringBundle("action", "singleDelete")
                bundle.putString("chatId", sessionEntity.chatId)
                bundle.putString("toUid", sessionEntity.toUid)
                bundle.putString("conversationType", sessionEntity.type)
                bundle.putInt("status", sessionEntity.status)
                bundle.putString("conversationName", sessionEntity.name)
                // The logged bundle carries action singleDelete plus the chat id, peer uid, type,
                // status and name.
                AnalyticsManager.getInstance().logEvent("deleteConversation", bundle)
            }

            2 -> {
                val ft: FragmentManager = topActivity.supportFragmentManager
                val title: String =
                    AppResources.getStringRes(R.string.main_conversation_action_read_all_unread_title)
                // The read-all work is left to ReadAllConversationListener, which is attached to
                // this confirm dialog.
                LanLingNormalDialog.show(
                    ft, title, AppResources.getStringRes(R.string.main_conversation_action_read_all_unread_msg_dialog_message),
                    AppResources.getStringRes(R.string.action_confirm), AppResources.getStringRes(R.string.action_cancel),
                    ReadAllConversationListener()
                )
            }

            3 -> {
                val ft: FragmentManager = topActivity.supportFragmentManager
                val title: String =
                    AppResources.getStringRes(R.string.main_conversation_action_delete_all_conversation)
                // This is the same confirm dialog with an empty message, so only the title states
                // the action.
                LanLingNormalDialog.show(
                    ft, title, "",
                    AppResources.getStringRes(R.string.action_confirm), AppResources.getStringRes(R.string.action_cancel),
                    NavigateDialogListener()
                )
            }
        }
    }
}
