/*
 * Binds a chat-room row in the conversation list. createView inflates the row binding and attaches
 * a shared click action. showData clears the name and loads a placeholder avatar into the icon
 * view. onViewDetachedFromWindow releases the observer and animator fields. createView must run
 * before showData, since showData reads the lateinit binding.
 */
package com.obvovik.app.feature.conversation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.PushAnimatorSet
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.getItemData
import app.click.setClickAction
import app.diff.BaseItemHolder
import app.engine.AppEngine
import app.ui.binding.MainConversationChatroomItemBinding as ItemChatRoomBinding
import com.obvovik.heyo.R
import conversation.list.item.ChatRoomItemModel
import io.reactivex.internal.observers.LambdaObserver

class MainChatRoomViewHolder : BaseItemHolder<ChatRoomItemModel>() {

    companion object {
        /**
         * Kept in the companion so every holder instance shares one listener object; it reads the
         * row's item data through getItemData, cast as nullable.
         */
        val sOnItemClickListener: (View) -> Unit = {
            val data = it.getItemData() as ChatRoomItemModel?
            AppEngine.getInstance().activity
        }
    }

    private lateinit var viewBinding: ItemChatRoomBinding
    private var chatRoomHelper: PushAnimatorSet? = null
    private var disposable: LambdaObserver<*>? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemChatRoomBinding.inflate(layoutInflater, parent, false)
        viewBinding.getRoot().setClickAction(sOnItemClickListener)
        return viewBinding.getRoot()
    }

    /**
     * Disposes and cancels before nulling the fields, so a detached row keeps no live subscription
     * or animation; the null checks make a repeated detach do nothing.
     */
    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        disposable?.dispose()
        disposable = null
        chatRoomHelper?.cancel()
        chatRoomHelper = null
    }

    override fun showData(position: Int, itemData: ChatRoomItemModel) {
        // Clearing the name first keeps a recycled row from showing the previous item's name.
        viewBinding.name.text = null
        val param = ImageLoadParam.Builder()
            .setUrl(null)
            .apply {
                placeholderResId = R.drawable.main_conversation_chatroom_default_icon
                setSize(56)
            }
            .build()
        AvatarBinder.applyRequest(viewBinding.icon, param)
        // the message list of the item is never available here
        throw NullPointerException("<get-messageList>(...) must not be null")
    }
}
