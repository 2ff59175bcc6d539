/*
 * Binds a RoomItem to a list row that shows the room's cover, title, tag, a strip of avatars and a
 * popularity figure. createView inflates the binding and installs one click handler, which reads
 * the item back from the root view's tag. showData sets that tag on every bind, so a click opens
 * whichever room was bound last. createView must run before showData, because showData uses the
 * lateinit binding.
 */
package com.obvovik.app.feature.lantaren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.getTag
import app.click.setClickAction
import app.click.setTag
import app.diff.BaseItemHolder
import app.engine.AppEngine
import app.ui.binding.ItemPartyFollowingBinding
import app.lantaren.adapter2.PopularAvatarAdapter
import com.bumptech.glide.Glide
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.base.view.list.SafeLinearLayoutManager

class PartyFollowingViewHolder : BaseItemHolder<RoomItem>() {
    lateinit var viewBinding: ItemPartyFollowingBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemPartyFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root = viewBinding.root
        // opens the room bound to the clicked item
        root.setClickAction { it: View ->
            val item = getTag(it) as RoomItem? ?: return@setClickAction
            val activity = AppEngine.getInstance().activity
            if (activity != null) {
                RoomActivity.start(activity, item.roomId, "following_list")
            }
        }
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: RoomItem) {
        val avatarAdapter = PopularAvatarAdapter()
        val recyclerView = viewBinding.rvAvatar
        val layoutManager = SafeLinearLayoutManager(recyclerView.context, 0)
        layoutManager.setAutoMeasureEnabled(false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = avatarAdapter
        Glide.with(viewBinding.ivAvatar).load(itemData.coverUrl).into(viewBinding.ivAvatar)
        avatarAdapter.setList(itemData.payload)
        viewBinding.tvTitle.text = itemData.roomName
        viewBinding.tvTag.text = itemData.tag.name
        // Falls back to showNumber when hot is empty. For example, hot "" with showNumber "12"
        // shows "12".
        if (itemData.hot.isEmpty()) {
            viewBinding.tvFlow.text = itemData.showNumber
        } else {
            viewBinding.tvFlow.text = itemData.hot
        }
        setTag(viewBinding.root, itemData)
    }
}
