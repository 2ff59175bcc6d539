/*
 * Binds one visitor row: createView inflates the layout and keeps its child views, and showData
 * fills them from a UserProfileItem on each bind. Visitors flagged hideView get a masked name and
 * a hidden-mode avatar. showData also stores the item on the row view, which the click listener
 * reads back to open the profile directly or through WhoLikesMeHandler first, and then it logs a
 * click event.
 */
package com.obvovik.app.feature.visitor.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvovik.app.feature.likes.WhoLikesMeHandler
import com.obvovik.app.router.Router
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.heyo.R
import app.diff.BaseItemHolder
import app.avatar.drawee.bindAvatar
import app.engine.AppEngine
import app.audio.createEvent
import app.util2.ViewUtils
import app.click.getItemData
import app.click.setItemData
import app.user.profile.UserProfileItem
import app.ui.click.ViewClickListener

class VisitorViewHolder : BaseItemHolder<UserProfileItem>() {

    lateinit var avatar: UserAvatarDraweeView
    lateinit var name: TextView
    lateinit var tvVisitorTime: TextView
    lateinit var tvVisitorDesc: TextView
    lateinit var imgOnline: View
    lateinit var imgVisitorEyeCupi: View

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val itemView = layoutInflater.inflate(R.layout.item_visitor, parent, false)
        avatar = itemView.findViewById(R.id.visitor_avatar)
        name = itemView.findViewById(R.id.visitor_name)
        tvVisitorTime = itemView.findViewById(R.id.tvVisitorTimeAmo)
        tvVisitorDesc = itemView.findViewById(R.id.visitorDesc)
        imgOnline = itemView.findViewById(R.id.imgOnline)
        imgVisitorEyeCupi = itemView.findViewById(R.id.imgVisitorEyeCupi)

        itemView.setOnClickListener(onItemClickListener)
        return itemView
    }

    override fun showData(position: Int, itemData: UserProfileItem) {
        avatar.bindAvatar(
            itemData.user
            , 56
            , true
            , hideView = itemData.hideView
        )

        // Hidden visitors show only the first letter of their name.
        name.text = if (itemData.hideView) {
            // For example, the name "Anna" is shown as "A****".
            itemData.user.name.first() + "****"
        } else {
            itemData.user.name
        }

        tvVisitorTime.text = itemData.updateTime
        tvVisitorDesc.text = "${itemData.age} y.o. | ${itemData.distance}"

        ViewUtils.setVisible(imgOnline, itemData.onlineInfo.online)

        // The eye view is hidden for every item, whatever the data holds.
        ViewUtils.hide(imgVisitorEyeCupi)

        ViewUtils.setTimeStyle(tvVisitorTime)

        // The click listener reads this back with getItemData; if no item is stored on the view, a
        // click returns early and does nothing.
        mCurrentView?.setItemData(itemData)
    }

    private val onItemClickListener = object : ViewClickListener() {
        override fun onClickDebounce(v: View) {
            // Clicks are ignored while AppEngine has no current activity.
            val activity = AppEngine.getInstance().activity ?: return
            val user = v.getItemData() as UserProfileItem? ?: return

            // Hidden visitors have to be unlocked before the profile opens.
            if (user.hideView) {
                val from = "visitor"
                // In this branch the profile opens only if and when handleItemClick2 runs this
                // callback.
                WhoLikesMeHandler.handleItemClick2(activity, user.user.uid, from) {
                    Router.getInstance().openEditInfo(activity, user.user, from)
                }
            } else {
                Router.getInstance().openEditInfo(activity, user.user, "visitor")
            }

            // The event is logged in both branches right after the open or unlock request, not
            // after it completes, so unlock is true only for visitors opened directly.
            createEvent("click_like_action").apply {
                putString("from", "visitor")
                putString("toUid", user.user.uid)
                putBoolean("unlock", !user.hideView)
                track()
            }
        }
    }
}
