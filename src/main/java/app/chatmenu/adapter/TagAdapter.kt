/*
 * Shows each String item in a tag row's tv_tag view; a non-String item makes the cast in convert
 * throw ClassCastException.
 */
package app.chatmenu.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.heyo.R

class TagAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_new_match_tag, null) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        item as String
        holder.getView<TextView>(R.id.tv_tag).apply {
            text = item
            // Absolute position 0 gets no background; every later row gets the shape drawable.
            if (holder.absoluteAdapterPosition == 0) setBackgroundResource(0)
            else setBackgroundResource(R.drawable.shape_33fe32b3_16dp)
        }
    }
}
