/*
 * Binds one popular party room to a list row and opens that room when the row is tapped.
 * createView inflates the layout once and installs a click handler on the root view. showData runs
 * on each bind: it fills the title, tag, cover, count and avatar strip, then stores the RoomItem
 * on the root view. The click handler reads that stored item back, so a tap is ignored if no
 * RoomItem has been stored on the row yet.
 */
package com.obvovik.app.feature.lantaren.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.getItemData
import app.click.setClickAction
import app.click.setItemData
import app.diff.BaseItemHolder
import app.engine.AppEngine
import app.ui.binding.PartyPopularBinding
import app.lantaren.adapter2.PopularAvatarAdapter
import com.bumptech.glide.Glide
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.R

class PartyPopularViewHolder : BaseItemHolder<Any?>() {

    /**
     * Assigned in createView and read by showData, so createView must run before any bind on this
     * holder.
     */
    lateinit var viewBinds: PartyPopularBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinds =
            PartyPopularBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        viewBinds.root.setClickAction {
            // Reads the item that showData saved on the root view. A missing or null value ends
            // the handler without navigating.
            val data = it.getItemData() as RoomItem? ?: return@setClickAction
            val activity = AppEngine.getInstance().activity
            // If AppEngine has no current activity, the tap is dropped and RoomActivity is not
            // started.
            if (activity != null) {
                RoomActivity.start(
                    activity,
                    data.roomId,
                    "populal_list"
                )
            }
        }
        return viewBinds.root
    }

    override fun showData(position: Int, data: Any?) {
        // This cast throws for null or for any data that is not a RoomItem.
        data as RoomItem
        viewBinds.tvTitle.text = data.roomName
        viewBinds.tvTag.text = data.tag.name
        viewBinds.tvTag.apply {

            // Only these exact tag names are matched. Any other name leaves the tag's text color
            // and background unchanged, so a recycled row may still show the previous room's
            // style.
            when (data.tag.name) {
                "Chatting" -> {
                    setTextColor(Color.parseColor("#FFA51E"))
                    setBackgroundResource(R.drawable.shape_party_tag1_bg)
                }

                "Make Friends" -> {
                    setTextColor(Color.parseColor("#FF1EA5"))
                    setBackgroundResource(R.drawable.shape_party_tag2_bg)
                }

                "Singing" -> {
                    setTextColor(Color.parseColor("#C51EFF"))
                    setBackgroundResource(R.drawable.shape_party_tag3_bg)
                }

                "Gaming" -> {
                    setTextColor(Color.parseColor("#3265F3"))
                    setBackgroundResource(R.drawable.shape_party_tag4_bg)
                }

                "Dancing" -> {
                    setTextColor(Color.parseColor("#FF1E62"))
                    setBackgroundResource(R.drawable.shape_party_tag5_bg)
                }
            }
        }

        Glide.with(viewBinds.ivAvatar)
            .load(data.coverUrl)
            .into(viewBinds.ivAvatar)

        // An empty hot value falls back to showNumber; otherwise hot is shown.
        if (data.hot.isEmpty()) {
            viewBinds.tvFlow.text = data.showNumber
        } else {
            viewBinds.tvFlow.text = data.hot
        }
        // A new avatar adapter and layout manager are built on every bind, so the strip shows only
        // this room's payload.
        val apiRequest = PopularAvatarAdapter()
        viewBinds.rvAvatar.apply {
            layoutManager = SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL).apply {
                setAutoMeasureEnabled(false)
            }

            adapter = apiRequest
        }
        apiRequest.setList(data.payload)
        // Stored last, so the root click handler set up in createView can find this room.
        viewBinds.root.setItemData(data)
    }
}
