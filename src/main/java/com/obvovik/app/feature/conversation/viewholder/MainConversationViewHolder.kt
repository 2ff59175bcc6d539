package com.obvovik.app.feature.conversation.viewholder

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.setClickAction
import app.click.setTag
import app.diff.BaseItemHolder
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import conversation.ui.ConversationLongClickListener

/**
 * The 1:1 conversation row of the conversation list (view type 1, ViewTypeRegistrar): avatar,
 * name, last message, time and unread count; a tap opens the chat, a long press the row menu, and
 * the in-room badge (the user is in a voice room) posts MessageLantaRenClickEvent.
 */
class MainConversationViewHolder : BaseItemHolder<MainConversationItem>() {

    companion object {
        /** One shared row listener; the row's item comes from the view tag. */
        @JvmField
        val sOnItemClickListener: (View) -> Unit = MainConversationViewHolderCompanionSOnItemClickListenerClosure
    }

    private var avatarView: UserAvatarDraweeView? = null
    private var nameView: TextView? = null
    private var descView: TextView? = null
    private var timeView: TextView? = null
    private var unreadView: TextView? = null
    private var lantaRenView: ImageView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.main_conversation_item, parent, false)
        avatarView = view.findViewById(R.id.conversation_avatar)
        nameView = view.findViewById(R.id.conversation_name)
        descView = view.findViewById(R.id.desc)
        timeView = view.findViewById(R.id.conversation_time)
        unreadView = view.findViewById(R.id.conversation_unread)
        lantaRenView = view.findViewById(R.id.conversation_lantaren)
        view.setClickAction(sOnItemClickListener)
        view.setOnLongClickListener(ConversationLongClickListener)
        lantaRenView?.setClickAction(MainConversationViewHolderCreateViewClosure(view, this))
        return view
    }

    override fun showData(position: Int, itemData: MainConversationItem) {
        val itemView = mItemView
        setTag(itemView, itemData)
        val entity = itemData.entity
        nameView?.text = itemData.getDisplayName()
        descView?.text = itemData.lastContent.content
        timeView?.text = if (entity.lastUpdateTime > 0) DateUtils.getRelativeTimeSpanString(entity.lastUpdateTime) else ""
        val unread = entity.getUnreadCount()
        unreadView?.visibility = if (unread > 0) View.VISIBLE else View.GONE
        unreadView?.text = if (unread > 99) "99+" else unread.toString()
        val user = itemData.user
        val param = ImageLoadParam.Builder()
            .setUrl(user?.avatar ?: entity.icon)
            .apply { setSize(52) }
            .build()
        AvatarBinder.applyRequest(avatarView, param)
        // The badge shows while the user is in a voice room (ConversationListData.asyncUserInRoom).
        val roomId = entity.toUid?.let { UserInfoDataProvider.instance.roomIdsByUid[it] }
        lantaRenView?.visibility = if (roomId.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
