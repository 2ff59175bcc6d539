/*
 * Chat holder that keeps the chat_message_image view once the base has built the row. On each bind
 * it runs the base binding and then passes that image to AvatarBinder.applyRequest with a null
 * second argument.
 */
package app.chat.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.drawee.AvatarBinder
import com.obvovik.app.feature.chat.viewholder.AbstractChatMessageReceiveSendViewHolder
import app.chat.message.RedDotStatusMessage
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R

class GameImageHolder : AbstractChatMessageReceiveSendViewHolder<RedDotStatusMessage>() {
    /**
     * Stays null until createView runs, so showData must only be called after createView.
     */
    var image: SimpleDraweeView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        image = view.findViewById(R.id.chat_message_image)
        return view
    }

    override fun showData(position: Int, message: RedDotStatusMessage) {
        // The call throws if the item is not a RedDotStatusMessage, so this holder must only
        // receive that message type.
        super.bindData(position, message)
        AvatarBinder.applyRequest(image, null)
    }

    /**
     * The layout resource id is returned as the view type.
     */
    override fun getViewType(): Int = R.layout.item_chat_receive_game_image
}
