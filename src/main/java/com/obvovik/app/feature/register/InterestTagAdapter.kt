package com.obvovik.app.feature.register

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.heyo.R

/**
 * Chip list of personality labels: a tap toggles the label's selection and hands the whole list to
 * the listener, which counts the selected ones.
 */
class InterestTagAdapter(private val tagChangeListener: TagChangeListener) :
    RecyclerView.Adapter<InterestTagAdapter.TagHolder>() {

    val items: MutableList<LabelsEvent.TextLabel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<LabelsEvent.TextLabel>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_register_personal_style_label_text, parent, false)
        return TagHolder(view)
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val label = items[position]
        holder.tag.isSelected = label.isSelect
        holder.tag.text = label.labelName
        holder.tag.setOnClickListener {
            label.isSelect = !label.isSelect
            notifyItemChanged(holder.bindingAdapterPosition)
            tagChangeListener.onTagsChanged(items)
        }
    }

    override fun getItemCount(): Int = items.size

    class TagHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tag: TextView = itemView.findViewById(R.id.tag)
    }

    /** Told after each tap, with every label of the list (selected or not). */
    interface TagChangeListener {
        fun onTagsChanged(data: MutableList<LabelsEvent.TextLabel>)
    }
}
