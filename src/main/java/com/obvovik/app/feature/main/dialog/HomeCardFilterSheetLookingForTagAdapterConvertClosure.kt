/*
 * Handles a click on a tag in the looking-for list, where at most one label can be selected. A
 * click selects the tapped label and clears all others, or deselects it if it was already
 * selected. It then redraws the list and passes the label to the adapter's listener.
 */
package com.obvovik.app.feature.main.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.user.label.LabelsEvent

internal class HomeCardFilterSheetLookingForTagAdapterConvertClosure(
    private val adapter: HomeCardFilterSheet.LookingForTagAdapter,
    private val item: LabelsEvent.TextLabel,
    private val tvTag: TextView,
    private val holder: BaseViewHolder,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Read before the reset below, so a click on the selected item deselects it.
        val newSelectState = !item.isSelect
        adapter.data.forEach { it.isSelect = false }
        item.isSelect = newSelectState
        tvTag.isSelected = newSelectState

        val position = holder.layoutPosition
        adapter.data[position].isSelect = newSelectState
        // Redraws every row, so tags cleared by the loop above lose their highlight.
        adapter.notifyDataSetChanged()
        adapter.listener?.onTagSelected(item)
    }
}
