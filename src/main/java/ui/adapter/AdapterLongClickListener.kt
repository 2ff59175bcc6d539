/*
 * Turns a long click on a holder's item view into the adapter's item long-click callback, with the
 * position shifted past any header rows.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Long click listener of item view
 */

class AdapterLongClickListener constructor(
        val adapter: BaseQuickAdapter<*, *>,
        val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        var position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        if (adapter.hasHeaderLayout()) position -= adapter.headerLayoutCount
        // Returns true only if a listener is set and reports the event consumed.
        return adapter.getOnItemLongClickListener()?.onItemLongClick(adapter, v, position) == true
    }
}
