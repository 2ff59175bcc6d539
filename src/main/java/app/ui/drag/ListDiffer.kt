package app.ui.drag

import app.chat.diff.ConversationDiffCallback
import listdiff.ConversationListOps
import listdiff.DiffResult

class ListDiffer : ConversationListOps() {
    override fun computeDiff(oldList: List<*>, newList: List<*>): DiffResult {
        // Differences between conversation lists are computed by ConversationDiffCallback; both
        // lists are untyped.
        return ConversationDiffCallback(oldList, newList)
    }
}
