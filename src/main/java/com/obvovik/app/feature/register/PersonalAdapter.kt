/*
 * Shows text labels as selectable tags. A click toggles the label's isSelect flag, with at most
 * six selected at once, and after each change the whole list is passed to a TagChangeListener.
 */
package com.obvovik.app.feature.register

import android.widget.TextView
import app.click.setClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.heyo.R

class PersonalAdapter(private val tagChangeListener: TagChangeListener) :
    BaseQuickAdapter<LabelsEvent.TextLabel, BaseViewHolder>(R.layout.item_interests_tag, null) {

    private val maxSelectCount = 6

    override fun convert(
        holder: BaseViewHolder,
        itemData: LabelsEvent.TextLabel
    ) {
        val cbTitle = holder.getView<TextView>(R.id.tag)
        cbTitle.isSelected = itemData.isSelect
        cbTitle.text = itemData.labelName

        cbTitle.setClickAction {
            // The selected count is rebuilt by scanning all of data on every click. For example,
            // with six already selected, tapping an unselected tag returns early and changes
            // nothing.
            val textLabelList = mutableListOf<LabelsEvent.TextLabel>()
            data.forEach {
                if (it.isSelect) {
                    textLabelList.add(it)
                }
            }
            // Once the limit is reached, only deselecting is allowed
            if (textLabelList.size == maxSelectCount && !itemData.isSelect) {
                return@setClickAction
            }
            itemData.isSelect = !itemData.isSelect
            cbTitle.isSelected = itemData.isSelect
            // Writes the same flag into the list entry at the bound position. When that entry is
            // the same object as itemData, this repeats the toggle above.
            data[holder.layoutPosition].isSelect = itemData.isSelect
            // The full list is passed, selected and unselected alike, so the listener has to
            // filter on isSelect itself.
            tagChangeListener.onTagsChanged(data)
        }
    }

    interface TagChangeListener {
        fun onTagsChanged(list: List<LabelsEvent.TextLabel>)
    }
}
