/*
 * Forwards a long click on a child view of a holder's item to the adapter's item child long-click
 * callback and reports whether it was consumed.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener

/**
 * Long click listener of item view, for holder item view of adapter.
 */
class ItemLongClickListener constructor(
    val adapter: BaseQuickAdapter<*, *>,
    val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // Subtracts the full header count, e.g. with two headers adapter position 5 becomes item
        // 3.
        val itemPosition = if (adapter.hasHeaderLayout()) position - adapter.headerLayoutCount else position
        return adapter.getOnItemChildLongClickListener()?.onItemChildLongClick(adapter, v, itemPosition) == true
    }

}
