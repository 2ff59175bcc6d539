/*
 * Shows a row of selectable tab labels and keeps one selected index. Clicks and attachment both go
 * through selectPosition, which rebinds the old and new rows so onBindViewHolder repaints their
 * selected state, then passes the new index to onSelectListener.
 */
package app.beauty3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galravan.ui.ext.config_type.TabData
import com.galravan.ui.ext.view_can_select.TextViewCanSelect
import com.pelmerex.base.R

class TabAdapter2(
    tabDataList: List<TabData>,
    val initialPosition: Int
) : RecyclerView.Adapter<TabAdapter2.TabViewHolder>() {
    var selectedPosition: Int = initialPosition
    val tabs = tabDataList;

    var onSelectListener: ((Int) -> Unit)? = null
    /**
     * Only the two affected rows are rebound: moving from 1 to 3 refreshes rows 3 and 1. The
     * listener is invoked even when position equals the current selection.
     */
    fun selectPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(position)
        notifyItemChanged(oldPosition)

        onSelectListener?.invoke(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_text, parent, false)
        val holder = TabViewHolder(view)
        holder.itemView.setOnClickListener {
            // The position is read at click time so it stays current after inserts or removals;
            // NO_POSITION means the holder is no longer bound, and the click is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                selectPosition(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tabData = tabs[position]
        holder.nameView.setText(tabData.name)
        holder.nameView.setSelect(position == selectedPosition)
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Because this runs on every attach, onSelectListener receives initialPosition even without a
     * click.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // 绑定到列表时恢复初始选中项
        selectPosition(initialPosition)
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextViewCanSelect = view.findViewById(R.id.type1_name)
    }
}
