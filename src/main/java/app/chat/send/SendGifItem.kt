/*
 * Sent-message row that shows an animated image. createView inflates the send-gif layout through
 * the status holder and keeps the image view. showData binds the shared sent-item state first and
 * then loads the message's image through the avatar binder.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds
import app.avatar.drawee.AvatarBinder
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.ImageMessage

class SendGifItem : ChatSendStatusViewHolder<ImageMessage>() {

    @JvmField
    var imageView: SimpleDraweeView? = null

    override fun getViewType() = R.layout.item_chat_send_gif

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return super.createView(layoutInflater, parent).also { view ->
            imageView = view.findViewById(ViewIds.chat_message_image)
        }
    }

    override fun showData(position: Int, message: ImageMessage) {
        // Throws ClassCastException for anything but an ImageMessage.
        bindItem(position, message)
        // If the layout has no image view, only the base item state is bound.
        imageView?.run {
            AvatarBinder.applyRequest(this, message.image)
        }
    }

}
