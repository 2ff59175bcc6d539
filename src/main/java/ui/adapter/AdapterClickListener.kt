/*
 * Turns a click on a holder's item view into the adapter's item click callback with an item index.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Click listener of item view
 */

class AdapterClickListener constructor(
    val adapter: BaseQuickAdapter<*, *>,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var p = position
        if (adapter.hasHeaderLayout()) {
            // Subtracts exactly one when a header exists, e.g. adapter position 3 becomes index 2.
            p -= 1
        }
        adapter.getOnItemClickListener()?.onItemClick(adapter, v, p)
    }
}
