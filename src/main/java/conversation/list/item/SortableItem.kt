package conversation.list.item

import app.diff.ListItem
import com.obvovik.app.feature.conversation.model.MainConversationItem
import conversation.ui.ViewTypeRegistrar

abstract class SortableItem : Comparable<SortableItem>, ListItem {

    abstract fun isContentSame(other: SortableItem): Boolean

    // Unread main conversations get rank 2 at the first level; others use the rank registered for their view type.
    open fun getRank(rank: Int): Long {
        return if (rank == 1) {
            if (this is MainConversationItem && hasUnread) {
                2
            } else {
                ViewTypeRegistrar.rankByViewType.get(getViewType()).toLong()
            }
        } else {
            0
        }
    }

    open val extraRank: Int
        get() = 0

    // Higher ranks sort first; rank levels 1 and 2 are compared in turn.
    override fun compareTo(other: SortableItem): Int {
        var returnValue: Int
        var i = 1
        do {
            // Arguments are swapped so higher ranks come first: with rank 2 against 1, this item
            // sorts before the other.
            returnValue = other.getRank(i).compareTo(getRank(i))
            i++
            if (i > 2) {
                break
            }
        } while (returnValue == 0)
        return returnValue
    }
}
