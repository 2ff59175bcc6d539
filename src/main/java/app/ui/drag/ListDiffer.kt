/*
 * Specializes BaseDiffFactory for lists of BaseChatMessage by giving each old and new list pair to
 * a new ConversationDiffCallback.
 */
package app.ui.drag

import app.chat.diff.ConversationDiffCallback
import app.chat.message6.BaseChatMessage
import app.diff.base.BaseDiffFactory
import app.diff.base.ListDiffCallback

class ListDiffer : BaseDiffFactory<BaseChatMessage>() {
    /**
     * ListDiffer keeps no state of its own, so each call builds a new callback for just the two
     * lists passed in.
     */
    override fun createDiffCallback(oldList: MutableList<BaseChatMessage>, newList: MutableList<BaseChatMessage>): ListDiffCallback<BaseChatMessage> {
        // Differences between message lists are computed by ConversationDiffCallback.
        return ConversationDiffCallback(oldList, newList)
    }
}
