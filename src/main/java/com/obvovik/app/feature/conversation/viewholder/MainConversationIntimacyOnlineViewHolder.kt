/*
 * Binds an online-user row of the conversation list, typed on EmptyItem. createView inflates the
 * binding and attaches the click action. showData hides the online icon and starts a Glide request
 * on the avatar view. The listener goes on only when an activity is current and the clicked view
 * carries item data.
 */
package com.obvovik.app.feature.conversation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.getItemData
import app.click.setClickAction
import app.diff.BaseItemHolder
import app.engine.AppEngine
import app.ui.binding.ItemIntimacyOnlineUserBinding
import app.util2.setVisible
import com.bumptech.glide.Glide
import conversation.list.item.EmptyItem
import com.obvovik.app.router.Router

class MainConversationIntimacyOnlineViewHolder : BaseItemHolder<EmptyItem>() {

    private lateinit var viewBinding: ItemIntimacyOnlineUserBinding

    /**
     * Unlike the chat-room holder's listener, this one is an instance property, so each holder
     * builds its own lambda.
     */
    val sOnItemClickListener: (View) -> Unit = { view ->
        val item = view.getItemData() as EmptyItem?
        if (AppEngine.getInstance().activity != null && item != null) {
            Router.instance
            throw NullPointerException()
        }
    }

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemIntimacyOnlineUserBinding.inflate(layoutInflater, parent, false)
        viewBinding.getRoot().setClickAction(sOnItemClickListener)
        return viewBinding.getRoot()
    }

    override fun showData(position: Int, itemData: EmptyItem) {
        viewBinding.iconOnline.setVisible(false)
        Glide.with(viewBinding.avatar)
        throw NullPointerException()
    }
}
