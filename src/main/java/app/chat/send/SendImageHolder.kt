/*
 * Binds a sent image message after the base bindItem. The image view is sized from the item,
 * loaded from the item's request through AvatarBinder, and given the shared SEND_IMAGE click and
 * image long-click listeners, with the item attached as tag.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.drawee.AvatarBinder
import app.chat.click.ImageLongClickListener as MessageImageItemLongClickListener
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message5.ImageMessageItemData
import app.click.setTag
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.chat.handler.ChatViewClickListener
import com.obvovik.heyo.R

class SendImageHolder : ChatSendStatusViewHolder<ImageMessageItemData>() {
    private var imageView: SimpleDraweeView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val mView = super.createView(layoutInflater, parent)
        imageView = mView.findViewById(R.id.chat_message_image)
        return mView
    }

    override fun showData(position: Int, item: ImageMessageItemData) {
        bindItem(position, item)
        // Changing layoutParams fields in place does not lay the view out again, so requestLayout
        // makes the new size apply. For example, width 300 and height 200 give a 300×200 px box
        // before the image loads. If layoutParams is null, the size is skipped but the request
        // still loads.
        imageView?.run {
            layoutParams?.width = item.width
            layoutParams?.height = item.height
            requestLayout()
            AvatarBinder.applyRequest(this, item.request)
        }
        // setTag runs after each listener is set, so both click and long-click handlers read
        // this row's item rather than a recycled one.
        imageView?.run {
            setOnClickListener(ChatViewClickListener.SEND_IMAGE)
            setTag(this, item)
            setOnLongClickListener(MessageImageItemLongClickListener)
            setTag(this, item)
        }
    }

    override fun getViewType(): Int {
        return R.layout.item_chat_send_image
    }
}
