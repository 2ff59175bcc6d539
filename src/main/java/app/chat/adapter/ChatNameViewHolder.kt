/*
 * Binds a TextMessage into a list row: the sender name, if not empty, goes before the message
 * text; an icon is shown at the start when the extra role is administrator; the message is passed
 * to setItemData on the root. The row's click handling is set once to SEAT_CLICK in createView,
 * which must run before showData because showData uses the lateinit binding.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.setClickListener
import app.click.setItemData
import app.diff.BaseItemHolder
import app.ui.binding.ItemLantarenCommonMessageBinding
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.app.feature.chat.handler.ChatViewClickListener
import com.obvovik.heyo.R
import chatmessage.TextMessage

class ChatNameViewHolder : BaseItemHolder<TextMessage>() {
    lateinit var viewBinding: ItemLantarenCommonMessageBinding
    val handler: ChatViewClickListener = ChatViewClickListener.SEAT_CLICK

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemLantarenCommonMessageBinding.inflate(layoutInflater, parent, false)
        viewBinding.root.setClickListener(handler)
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: TextMessage) {
        val builder = SpanUtils.with(viewBinding.tvSenderMessage)
        val hasName = itemData.user.getName().isNotEmpty()
        builder.append(if (hasName) "${itemData.user.getName()}: " else "")
        // SpanUtils colors the span appended just before this call, so only the "name: " prefix is
        // colored; with no name that span is empty.
        builder.setForegroundColor(0xFFB9B7CA.toInt())
        builder.append(itemData.message)
        viewBinding.tvSenderMessage.text = builder.create()

        // ✅ 处理 extra 中的 role 字段，设置左侧图标（如 administrator 标识）
        val extra = itemData.extra
        // Any role other than administrator, including an empty one, maps to drawable 0 below,
        // which clears an icon left over from a recycled row.
        val role = extra.optString("role") ?: ""      // 获取 role 字段

        // ✅ 设置图文间距
        viewBinding.tvSenderMessage.compoundDrawablePadding = 6

        // ✅ 根据 role 设置左侧图标
        viewBinding.tvSenderMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
            when (role) {
                "administrator" -> R.drawable.icon_room_admin
                else -> 0
            }, 0, 0, 0
        )

        viewBinding.root.setItemData(itemData)
    }
}
