/*
 * Shows a sent-gift row whose left avatar is always the signed-in user: createView keeps the
 * avatar view and showData binds it each time a row is shown.
 */
package app.chat.item2

import app.support.UserSession
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.avatar.drawee.AvatarBinder
import app.diff.BaseItemHolder
import app.feedback.item2.DividerItem
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R

class SendGiftMessageHolder : BaseItemHolder<Any?>() {
    private var leftAvatarView: SimpleDraweeView? = null
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.fake_item_chat_message_send_gift, parent, false)
        leftAvatarView = view.findViewById(R.id.ivLeftAvatar)
        return view
    }

    override fun showData(position: Int, data: Any?) {
        // Non-null cast: null or a value that is not a DividerItem throws before the avatar is
        // bound; the avatar comes from UserSession, not from the item.
        val item = data as DividerItem
        AvatarBinder.bindAvatar(leftAvatarView, UserSession.instance.user, 56, true,
            1, R.color.colorWhiteNinetyOpacity)
    }
}
