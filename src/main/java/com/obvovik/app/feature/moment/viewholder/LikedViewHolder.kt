/*
 * Shows one user card in a "liked" list: avatar, name, either online status or distance, and a
 * greet/message button. createView inflates the binding and wires the clicks, and must run before
 * showData or the click listener touch viewBinding. showData fills the views and attaches the item
 * to both images. The hi-button listener reads that item back from the clicked view and tracks a
 * say_hi_click event. It then either greets and afterwards switches the icon, or opens the chat
 * directly, depending on item.accost.
 */
package com.obvovik.app.feature.moment.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.LikedItemBinding
import app.chat.ChatKind
import app.click.getItemData
import app.click.setClickAction
import app.click.setClickListener
import app.click.setItemData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.viewholder.ChatItemClickListener
import com.obvovik.app.router.Router
import com.obvovik.app.widget.AmoOnlineView
import com.obvovik.heyo.R
import app.diff.BaseItemHolder
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.audio.of as eventOf
import app.usercard.UserCardItem
import app.util2.ViewUtils

class LikedViewHolder: BaseItemHolder<UserCardItem>() {
    /**
     * Click type given to setClickListener for the avatar image; the hi button uses
     * onHiClickListener instead.
     */
    private val hiType = ChatItemClickListener.LIKE
    val onHiClickListener = View.OnClickListener { v ->
        val item = v.getItemData<UserCardItem>()
        // No item is attached until showData has run on this view; the click is still reported to
        // the tracker, then ignored.
        if(item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@OnClickListener
        }
        val event = eventOf("say_hi_click")
        event.putString("from", "me_liked")
        event.putString("toUid", item.user.uid)
        event.track()
        // Not greeted yet: say hi first, then the button switches to opening the chat
        if(item.accost) {
            Router.instance.gotoChat(item.user.uid, ChatKind.ChatMeLike) {
                viewBinding.apply {
                    imgHi.apply {
                        // The callback can run after the row has left the window. In that case the
                        // icon and accost stay unchanged, so the next click greets again.
                        if(isAttachedToWindow) {
                            setImageResource(R.drawable.like_list_message_ic)
                            item.accost = false
                        }
                    }
                }
            }
        } else {
            viewBinding.imgHi.setImageResource(R.drawable.like_list_message_ic)
            Router.instance.openChat(item.user.uid, "", "me_liked", null)
        }
        v.setItemData(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    /**
     * Set in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: LikedItemBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = LikedItemBinding.inflate(layoutInflater, parent, false)
        viewBinding.imgIndex.setClickListener(hiType)
        viewBinding.imgHi.setClickAction { onHiClickListener.onClick(it) }
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: UserCardItem) {
        val item = itemData
        AvatarBinder.applyRequest(viewBinding.imgIndex, ImageLoadParam.Builder().radius(16f).width(167).height(240).url(item.user.avatar).build())
        // TextUtils.isEmpty treats null and "" alike, so an offline user without a distance shows
        // neither label nor online view.
        if (item.onlineInfo.online) {
            ViewUtils.hide(viewBinding.tvLocationDesc)
            AmoOnlineView.bindOnlineInfo(viewBinding.onlineView, item.onlineInfo)
        } else {
            ViewUtils.hide(viewBinding.onlineView)
            val desc = item.distance
            viewBinding.tvLocationDesc.apply {
                if (!TextUtils.isEmpty(desc)) {
                    isVisible = true
                    text = desc
                } else {
                    isVisible = false
                }
            }
        }
        // The icon follows accost on every bind, so a reused row picks up a flag that the click
        // callback cleared.
        if (item.accost) {
            viewBinding.imgHi.setImageResource(R.drawable.ic_common_hi)
        } else {
            viewBinding.imgHi.setImageResource(R.drawable.like_list_message_ic)
        }
        // Redone on each bind because holders are reused; the click listener reads the item back
        // through getItemData.
        viewBinding.imgIndex.setItemData(item)
        viewBinding.imgHi.setItemData(item)
        viewBinding.tvName.text = item.user.name
    }

}
