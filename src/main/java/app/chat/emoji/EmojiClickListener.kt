/*
 * Two shared listener instances cover both kinds, so every emoji view can reuse one object. CHECK
 * is kind 0 and LIKE is kind 1, which goes to the else branch.
 */
package app.chat.emoji

import android.view.View
import app.click.getItemData
import app.emoji2.EmojiItem
import com.obvovik.app.event.chat.emoji.ChatEmojiCheckEvent
import com.obvovik.heyo.feature.likes.viewholder.LikeViewHolderHeyo

class EmojiClickListener(@JvmField val kind: Int) : View.OnClickListener {
    companion object {
        @JvmField
        val LIKE = EmojiClickListener(1)

        @JvmField
        val CHECK = EmojiClickListener(0)
    }

    // kind 为 0 时发送表情选中事件，其余交给点赞处理
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The item is the data stored on the view itself, which the grid holder sets in
                // showData. A view with no item is ignored.
                val item = v.getItemData() as EmojiItem?
                item?.let { ChatEmojiCheckEvent.create(it).post() }
            }
            else -> LikeViewHolderHeyo.onHiClick(v)
        }
    }
}
