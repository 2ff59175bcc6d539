/*
 * Handles a click on a tag in the normal list by toggling only that label, so several labels can
 * be selected at once. It updates the label, the view's selected state and the adapter data, then
 * refreshes the list and notifies the listener.
 */
package com.obvovik.app.feature.main.dialog

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.user.label.LabelsEvent

internal class HomeCardFilterSheetNormalTagAdapterConvertClosure(
    private val item: LabelsEvent.TextLabel,
    private val tvTag: TextView,
    private val adapter: HomeCardFilterSheet.NormalTagAdapter,
    private val holder: BaseViewHolder,
) : Function1<View, Unit> {


    override fun invoke(it: View) {
        val newSelectState = !item.isSelect
        item.isSelect = newSelectState
        tvTag.isSelected = newSelectState
        // layoutPosition is expected to match the index in adapter.data; a mismatch would flip a
        // different label.
        val position = holder.layoutPosition
        adapter.data[position].isSelect = newSelectState
        adapter.notifyDataSetChanged()
        // This runs on both select and deselect, so the listener must read the new state from
        // item.isSelect.
        adapter.listener?.onTagSelected(item)
    }
}
