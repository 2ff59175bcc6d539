/*
 * Opens the long-press menu for a conversation row. It builds four labels, titles the dialog with
 * the contact's name and hands each pick to ConversationDialogClickListener. The press is left
 * unhandled, returning false, while another dialog is showing or when no activity or row item is
 * available.
 */
package conversation.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.click.getTag
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.feature.conversation.viewholder.MainConversationViewHolderClosure
import com.obvovik.app.view.text.UserNameTextView
import com.obvovik.heyo.R
import app.engine.AppEngine
import app.engine.AppResources
import state.AppStateHolder

/**
 * This singleton holds no state, so one instance serves every row.
 */
object ConversationLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val isDialogShowing = AppStateHolder.isDialogShowing()
        if (isDialogShowing) {
            return false
        }
        val appEngine1 = AppEngine.getInstance()
        val activity = appEngine1.activity ?: return false
        // The row's MainConversationItem is read from the view tag, and a null tag ends the press
        // unhandled.
        val conversationItem = getTag(v) as MainConversationItem? ?: return false
        val top = conversationItem.isTop
        // The first label follows the pin state; for example, a pinned row offers remove from top.
        val resId: Int = if (top) {
            R.string.main_conversation_action_remove_from_top
        } else {
            R.string.main_conversation_action_stick_on_top
        }
        val t1: String = AppResources.getStringRes(resId)
        val t2: String = AppResources.getStringRes(R.string.main_conversation_action_delete_conversation)
        val t3: String = AppResources.getStringRes(R.string.main_conversation_action_read_all_unread_title)
        val t4: String = AppResources.getStringRes(R.string.main_conversation_action_delete_all_conversation)
        val items = arrayOf(t1, t2, t3, t4)
        val builder: AlertDialog.Builder = AlertDialog.Builder(v.context)

        //设置自定义标题
        val inflater = activity.layoutInflater
        // The title view is inflated without a parent because the builder attaches it as the
        // dialog's custom title.
        val dialogTitle =
            inflater.inflate(R.layout.dialog_custom_title_layout, null)
        val titleView = dialogTitle.findViewById<UserNameTextView>(R.id.name)
        titleView.text = conversationItem.user.name
        builder.setCustomTitle(dialogTitle)

        val adapter = MainConversationViewHolderClosure(activity, items)
        val clickListener = ConversationDialogClickListener(conversationItem, top, activity)
        builder.setAdapter(adapter, clickListener)
        builder.show()
        // Returning true marks the long press as consumed.
        return true
    }
}
