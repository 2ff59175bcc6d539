/*
 * Shows a relationship card row whose right avatar is always the signed-in user, whatever item is
 * bound; createView keeps the avatar view and showData binds it on every bind.
 */
package app.chat.item2

import app.support.UserSession
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.avatar.drawee.AvatarBinder
import app.diff.BaseItemHolder
import app.feedback.item2.FooterItem
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.heyo.R

class DeepRelationshipCardHolder : BaseItemHolder<Any?>() {
    private var rightAvatarView: SimpleDraweeView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.fake_item_chat_message_deep_relationship_card, parent, false)
        val flAction = view.findViewById<ConstraintLayout>(R.id.flAction)
        rightAvatarView = view.findViewById(R.id.ivRightAvatar)
        return view
    }

    /**
     * Output never depends on position or data; the only way data matters is the cast, which
     * throws for a non-null value that is not a FooterItem.
     */
    override fun showData(position: Int, data: Any?) {
        val item = data as FooterItem?
        AvatarBinder.bindAvatar(rightAvatarView, UserSession.instance.user, 64, true,
            2, R.color.colorWhiteNinetyOpacity)
    }
}
