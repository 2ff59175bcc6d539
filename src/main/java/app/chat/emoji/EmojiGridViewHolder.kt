/*
 * Binds one emoji to a grid cell. createView inflates the cell, keeps its text view and attaches
 * the shared CHECK listener. showData then writes the emoji text and stores the item on the view
 * so the listener can read it back on click. createView must run first, because showData writes
 * through the stored view.
 */
package app.chat.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.widget.EmojiTextView
import app.click.setClickListener
import app.click.setItemData
import app.diff.BaseItemHolder
import app.emoji2.EmojiItem
import com.obvovik.heyo.R

class EmojiGridViewHolder : BaseItemHolder<Any>() {
    @JvmField
    var emojiTextView: EmojiTextView? = null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        // 加载布局
        val view = inflater.inflate(
            R.layout.item_chat_emoji_grid,
            parent,
            false
        )

        emojiTextView = view.findViewById(R.id.chat_emoji)

        // 设置点击监听器
        emojiTextView?.setClickListener(EmojiClickListener.CHECK)

        return view
    }

    override fun showData(pos: Int, data: Any) {
        // Any data that is not an EmojiItem throws ClassCastException.
        val emojiItem = data as EmojiItem

        // 设置表情文本
        emojiTextView?.text = emojiItem.emojiKey

        // 设置 Tag 方便点击回调获取数据
        emojiTextView?.setItemData(emojiItem)
    }
}
