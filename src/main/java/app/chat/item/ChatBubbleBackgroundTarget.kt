package app.chat.item

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that puts a user's custom chat-bubble picture behind a message text
 * (ChatMessageReceiveTextWithTranslateViewHolder loads User.getmImChatReceiveBg() into it). A failed
 * load leaves the text's current background.
 */
class ChatBubbleBackgroundTarget(view: TextView) : CustomViewTarget<TextView, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = placeholder
    }
}
