/*
 * Shows a room text message as one line: the sender's name in a muted colour, then the message
 * text, with an admin badge for administrators. createView inflates the layout once and attaches
 * the shared down-seat listener. showData rebuilds the span, stores the item on the root view as
 * its item data, and resets link handling and the badge for each bind.
 */
package app.chat.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chat.item.ChatItemClickListener
import app.chat.message2.RoomTextItem
import app.click.setClickListener
import app.click.setItemData
import app.diff.BaseItemHolder
import app.ui.binding.ItemLantarenCommonMessageBinding
import com.blankj.utilcode.util.SpanUtils
import com.obvovik.heyo.R

class RoomMemberHolder : BaseItemHolder<Any?>() {

    lateinit var viewBinding: ItemLantarenCommonMessageBinding
    @JvmField
    val itemClickListener: ChatItemClickListener = ChatItemClickListener.DOWN_SEAT

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemLantarenCommonMessageBinding.inflate(layoutInflater, parent, false)
        viewBinding.root.setClickListener(itemClickListener)
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any?) {
        // Any other item type throws ClassCastException here, so the adapter must route only
        // RoomTextItem rows to this holder.
        data as RoomTextItem
        SpanUtils.with(viewBinding.tvSenderMessage).apply {
            append(if (data.user.name.isNotEmpty()) data.user.name + ": " else "")
            // The colour applies to the name segment just appended, not to the message text
            // appended after it.
            setForegroundColor(0xFFB9B7CA.toInt())
            append(data.text)
        }.create()
        // Links are clickable only when the item has entries in items; otherwise the movement
        // method is cleared so a recycled view does not keep it.
        viewBinding.tvSenderMessage.movementMethod =
            if (data.items!!.isNotEmpty()) LinkMovementMethod.getInstance() else null
        viewBinding.root.setItemData(data)

        val role = data.extras.optString("role") ?: ""
        viewBinding.tvSenderMessage.apply {
            compoundDrawablePadding = 6
            val roleId =
                if (role == "administrator") R.drawable.icon_room_admin else 0
            // Passing 0 clears any badge left from a previously bound row.
            setCompoundDrawablesRelativeWithIntrinsicBounds(roleId, 0, 0, 0)
        }
    }
}
