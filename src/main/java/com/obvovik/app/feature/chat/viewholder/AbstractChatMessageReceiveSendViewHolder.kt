/*
 * Base row for chat messages that show the sender's avatar and name. createView inflates the
 * layout from getViewType() and caches the avatar, decoration, name and extra-info views in
 * nullable fields. bindData then works through those fields, so it depends on createView having
 * run first; until then its ?. steps do nothing. Subclasses override bindData and can read the
 * cached fields.
 */
package com.obvovik.app.feature.chat.viewholder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.holder.ChatMessageViewHolder
import app.chat.message6.BaseChatMessage
import com.obvovik.base.data.UserInfoDataProvider
import app.click.setItemData
import app.util2.hide
import app.util2.setVisible
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.view.DecorationLazyLayout
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.app.view.text.UserNameTextView
import com.obvovik.app.widget.UserSexAgeTextView
import com.obvovik.heyo.R

abstract class AbstractChatMessageReceiveSendViewHolder<T : BaseChatMessage> :
    ChatMessageViewHolder<T>() {

    /**
     * Set by createView. It stays null before that, or when the layout lacks the id.
     */
    var avatarView: UserAvatarDraweeView? = null
    var nameView: UserNameTextView? = null
    var familyExtraInfoLayout: View? = null
    var chatroomExtraInfoLayout: View? = null

    var avatarDecorationLayout: DecorationLazyLayout? = null

    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the view is returned
     * unattached.
     */
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val v = layoutInflater.inflate(getViewType(), parent, false)
        avatarView = v.findViewById(R.id.chat_message_avatar)
        avatarDecorationLayout = v.findViewById(R.id.chat_message_avatar_decorate)
        nameView = v.findViewById(R.id.chat_message_name)

        familyExtraInfoLayout = v.findViewById(R.id.user_family_extra_info_layout)
        chatroomExtraInfoLayout = v.findViewById(R.id.chatroom_user_extra_info)

        v.findViewById<UserSexAgeTextView>(R.id.sex_and_age)
        val userVipIcon = v.findViewById<SimpleDraweeView>(R.id.user_vip_icon)
        val badgeIcon = v.findViewById<ImageView>(R.id.badgeIcon)
        val userFamilyRole = v.findViewById<TextView>(R.id.user_family_role)
        val userFamilyLevel = v.findViewById<TextView>(R.id.user_family_level)

        val generosityLevel = v.findViewById<TextView>(R.id.chatroom_user_generosity_level)
        v.findViewById<ImageView>(R.id.chatroom_user_sex_and_age)
        v.findViewById<TextView>(R.id.chatroom_user_location_desc)
        v.findViewById<SimpleDraweeView>(R.id.chatroom_user_vip_icon)

        val messageFamilyInfo = v.findViewById<TextView>(R.id.chatroom_message_family_info)
        return v
    }

    open fun bindData(position: Int, itemData: T) {
        // The avatar is hidden on every bind, so a subclass that wants it visible must show it
        // after calling super.
        avatarView?.hide()
        // Rows of message.BaseChatMessage know their sender; the other rows (message5.BaseMessage) use the raw sender.
        val user = (itemData as? app.chat.message.BaseChatMessage)?.user
            ?: UserInfoDataProvider.ensureAndGetUser(itemData.rawMessage.senderUid)
        // Visibility is set in both branches so a recycled row does not keep a previous sender's
        // decoration.
        if (user.hasDecorate()) {
            avatarDecorationLayout?.setVisible(true)
            avatarDecorationLayout?.setUserDecoration(user)
        } else {
            avatarDecorationLayout?.setVisible(false)
        }

        // The avatar receives the whole message, not the resolved user.
        avatarView?.let {
            it.setItemData(itemData)
        }
        // Like the avatar, the name is hidden on every bind.
        nameView?.let {
            it.visibility = View.GONE
        }
    }
}
