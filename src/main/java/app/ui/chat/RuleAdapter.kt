/*
 * Binds a list of strings to item_chat_event_rule rows. BaseQuickAdapter's convert callback puts
 * each string into the row's tvRule TextView.
 */
package app.ui.chat

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.heyo.R

class RuleAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_event_rule, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvRule).text = item
    }
}
