/*
 * Binds each missed-match entry from an observable list to a card row: it loads the avatar into a
 * rounded 167x240 image, wires the hi button and the card image to click handlers, and shows
 * either an online indicator or a distance label. All of this happens in convert, which sets each
 * view's state from the current item.
 */
package com.obvovik.heyo.feature.match.adapter

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner

import com.obvovik.app.base.recyclerview.BaseDataObserverAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.widget.AmoOnlineView
import com.obvovik.heyo.event.MissedMatchInfo

import app.ui.binding.LikeHeyoItemBinding

import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder

import app.click.setClickAction
import app.click.setItemData
import app.click.setClickListener

import app.chat.item.MissedMatchCardClickListener

import app.chat.holder.SayHiClickListener

import app.util2.ViewUtils

class MissedMatchListAdapter(
    data: ObservableList<MissedMatchInfo>,
    lifecycle: LifecycleOwner
) : BaseDataObserverAdapter<LikeHeyoItemBinding, MissedMatchInfo>(
    data, lifecycle
) {

    /**
     * These two listener instances are shared by every row, so each row's item is attached to its
     * clickable views with setItemData further down.
     */
    private val clickListener = SayHiClickListener.MATCH_HISTORY_SAY_HI
    private val indexIconSource = MissedMatchCardClickListener.HISTORY_CLICK

    override fun convert(holder: ViewBindingHolder<LikeHeyoItemBinding>, item: MissedMatchInfo) {
        val binding = holder.viewBinding
        AvatarBinder.applyRequest(
            binding.imgIndex,
            ImageLoadParam.Builder()
                .cornerRadius(16f)
                .width(167)
                .height(240)
                .avatar(item.user.avatar)
                .build()
        )
        // The saw-time view is hidden for every row in this list.
        ViewUtils.hide(binding.ivSawTime)
        binding.imgHi.setClickAction {
            clickListener.onClick(it)
        }
        binding.imgIndex.setClickListener(indexIconSource)

        val onlineInfo = item.onlineInfo
        // Online rows hide the distance text. Offline rows hide the online view and show the
        // distance only when it is non-empty; otherwise the text is GONE and takes no space.
        if (onlineInfo.online) {
            ViewUtils.hide(binding.tvLocationDesc)
            AmoOnlineView.bindOnlineInfo(binding.onlineView, onlineInfo)
        } else {
            ViewUtils.hide(binding.onlineView)
            val distance = item.distance
            binding.tvLocationDesc.apply {
                if (!TextUtils.isEmpty(distance)) {
                    visibility = View.VISIBLE
                    text = distance
                } else {
                    visibility = View.GONE
                }
            }
        }
        // The new-like badge follows item.newLike on every bind.
        ViewUtils.setVisible(binding.imgNewLike, item.newLike)
        // Attach the item to both clickable views
        binding.imgIndex.setItemData(item)
        binding.imgHi.setItemData(item)
        binding.tvName.text = item.user.name
    }


}
