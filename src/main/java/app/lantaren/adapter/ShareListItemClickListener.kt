/*
 * Toggles the checked flag of a tapped share-list user, redraws that row and then announces the
 * new state. The posted event carries the item's new flag, whether the fragment now counts as all
 * selected, and the fragment's type. The fragment's optional selection callback runs last.
 */
package app.lantaren.adapter

import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.feature.lantaren.entity.RoomSelectableUser
import com.obvovik.app.feature.lantaren.entity.RoomShareCheckEvent
import com.obvovik.app.feature.lantaren.fragment.RoomSharedListFragment

class ShareListItemClickListener(private val fragment: RoomSharedListFragment) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.run {
            // Items that are not RoomSelectableUser are left unchanged, and the event then reports
            // false.
            val user = (adapter.getItem(position) as? RoomSelectableUser)?.apply {
                checked = !checked
            }
            adapter.notifyItemChanged(position)

            val checked = user?.checked
            RoomShareCheckEvent(
                checked ?: false,
                fragment.isSelectAll(),
                fragment.type
            ).post()

            fragment.onSelectionChanged?.invoke()
        }
    }
}
