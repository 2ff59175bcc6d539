package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.chat.emoji.EmojiGridViewHolder
import app.emoji2.EmojiItem

/**
 * The emoji grid of the chat's emoji panel (EmojiFragment): one cell per emoji text, each shown by
 * an EmojiGridViewHolder (its click posts the chosen emoji).
 */
class EmojiAdapter : BaseAdapter() {

    var data: List<Any?> = emptyList()

    fun setList(list: List<String>) {
        data = list
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any? = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        var holder = view?.tag as? EmojiGridViewHolder
        if (view == null || holder == null) {
            holder = EmojiGridViewHolder()
            view = holder.createView(LayoutInflater.from(parent.context), parent)
            view.tag = holder
        }
        holder.showData(position, EmojiItem.create(data[position].toString()))
        return view
    }
}
