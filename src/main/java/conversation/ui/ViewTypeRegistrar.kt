/*
 * Maps four view types to their view holder classes on a given adapter, and keeps a sort rank per
 * view type that is filled once when the object is first initialized.
 */
package conversation.ui

import android.util.SparseIntArray
import app.diff.BaseRecyclerAdapter
import com.obvovik.app.feature.conversation.viewholder.MainChatRoomViewHolder
import com.obvovik.app.feature.conversation.viewholder.MainConversationIntimacyOnlineViewHolder
import com.obvovik.app.feature.conversation.viewholder.MainConversationViewHolder

object ViewTypeRegistrar {
    fun registerViewTypes(adapter: BaseRecyclerAdapter<*>) {
        adapter.apply {
            registerItemBinder(1, MainConversationViewHolder::class.java, 20)
            registerItemBinder(11, MainConversationIntimacyOnlineViewHolder::class.java, 20)
            registerItemBinder(6, MainChatRoomViewHolder::class.java, 1)
            registerItemBinder(12, ConversationViewHolder::class.java, 1)
        }
    }

    /**
     * Sort rank per view type (SortableItem.getRank, higher first), read by key; type 11 has no entry here.
     */
    @JvmField
    val rankByViewType: SparseIntArray = SparseIntArray()

    init {
        // Type 8 ranks highest at 4, and types 9, 12, 6 and 7 tie at 3. A type with no entry reads
        // as 0 through SparseIntArray.get, so 11 ranks below type 1.
        rankByViewType.put(8, 4)
        rankByViewType.put(9, 3)
        rankByViewType.put(12, 3)
        rankByViewType.put(6, 3)
        rankByViewType.put(7, 3)
        rankByViewType.put(3, 2)
        rankByViewType.put(2, 2)
        rankByViewType.put(1, 1)
    }
}
