/*
 * Binds a sent game-image row. createView keeps the image view from the base-inflated layout.
 * showData runs the base bindItem, then hands that view to AvatarBinder with a null request, so
 * nothing from the message feeds the image.
 */
package app.chat.send

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.drawee.AvatarBinder
import app.chat.holder.ChatSendStatusViewHolder
import app.chat.message.UserMessage
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R

class SendGameImageHolder : ChatSendStatusViewHolder<UserMessage>() {

    private var imageView: SimpleDraweeView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val mView = super.createView(layoutInflater, parent)
        imageView = mView.findViewById(R.id.chat_message_image)
        return mView
    }

    override fun showData(position: Int, item: UserMessage) {
        bindItem(position, item)
        AvatarBinder.applyRequest(imageView, null)
    }

    override fun getViewType(): Int {
        return R.layout.item_chat_send_game_image
    }
}
