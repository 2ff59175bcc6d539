/*
 * Forwards a click on a child view of a holder's item to the adapter's item child click callback.
 */
package ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Click listener of item view, for holder item view of adapter.
 * 点击事件类
 */

class ItemClickListener constructor(
    val adapter: BaseQuickAdapter<*, *>,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // A holder with no adapter position sends no callback.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var p = position
        if (adapter.hasHeaderLayout()) {
            // One is subtracted for a header, e.g. position 1 becomes 0.
            p -= 1
        }
        adapter.getOnItemChildClickListener()?.onItemChildClick(adapter, v, p)
    }

}
