/*
 * Receives EventBus events on the main thread and updates the AmoUserActivity profile screen from
 * them. A UserHomePageEvent fills the photo pager, thumbnails, name, badges, labels, gift section
 * and action buttons. Block, follow and photo-access events make the activity request the profile
 * again. Events carrying a request tag other than activity.lock are ignored, except the sticky
 * photo-access event and BlockedEvent, which are not tag-checked. A BlockedEvent for the shown
 * user's uid closes the screen.
 */
package app.user.home

import android.graphics.LinearGradient
import android.graphics.Shader
import app.click.setTag
import app.engine.AppResources
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import gift.GiftWallAdapter
import app.util2.ViewUtils
import com.obvovik.app.event.temp.BlockedEvent
import com.obvovik.app.event.temp.UserRelationModifyEvent
import com.obvovik.app.event.user.AccessMorePhotosEvent
import com.obvovik.app.event.user.BlackUserEvent
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.feature.user.AmoUserActivity
import com.obvovik.app.widget.AmoOnlineView
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode

class UserHomePageEventHandler(val activity: AmoUserActivity) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserHomePageEvent) {
        // activity.lock acts as the request tag, so only replies to this screen's own requests are
        // applied.
        if (event.isNotFromThisRequestTag(activity.lock)) return
        with(activity.binding) {
            activity.avatarAdapter.setList(event.photos)
            // Thumbnail items mirror the photo list, and only the first is flagged true: three
            // photos give flags true, false, false.
            val items = ArrayList<AmoUserActivity.BottomAvatarAdapter.AvatarItem>()
            for ((index, p) in event.photos.withIndex()) {
                items.add(index, AmoUserActivity.BottomAvatarAdapter.AvatarItem(p, index == 0))
            }
            activity.tag = event.lantaRenId
            ViewUtils.setVisible(llHasOpenLantaRen, event.lantaRenId.isNotEmpty())
            activity.bottomAdapter.setList(items)
            // Selects the thumbnail for the pager's current page, so the thumbnails match the
            // pager after the list is replaced.
            activity.bottomAdapter.selectItem(vpAvatar.currentItem)
            ViewUtils.setVisible(groupAboutMe, event.soliloquy.isNotEmpty())
            tvAboutMe.text = event.soliloquy
            AmoOnlineView.bindOnlineInfo(onlineView, event.onlineInfo)
            // Name and age are joined as, for example, "Ann ,25".
            tvName.text = "${event.name} ,${event.age}"
            //设置名字颜色
            with(event) {
                if (nameColor) {
                    // The gradient width is the character count times the text size in pixels: 8
                    // characters at 40px give 320. REPEAT tiles the colors past that width.
                    val width = tvName.text.length * tvName.textSize
                    val shader = LinearGradient(
                        0f,
                        0f,
                        width,
                        0f,
                        AppResources.getColor(R.color.color_3C8AFF),
                        AppResources.getColor(R.color.color_FF48CC),
                        Shader.TileMode.REPEAT
                    )
                    tvName.paint?.shader = shader
                }
            }
            //设置New图标展示状态
            ViewUtils.setVisible(imgNew, event.newLabel)
            // The verification badge is shown only when sex is "WOMAN". A verify value of
            // "success" picks the verified icon, and any other value picks the unverified one.
            if (event.user.sex == "WOMAN") {
                if (event.verify == "success") {
                    ViewUtils.show(imgVerify)
                    imgVerify.setImageResource(R.drawable.verify_human_detail_verified)
                } else {
                    ViewUtils.show(imgVerify)
                    imgVerify.setImageResource(R.drawable.verify_human_detail_unverified)
                }
            } else {
                ViewUtils.hide(imgVerify)
            }
            //vip初始化
            ViewUtils.setVisible(imgVipLabel, event.vipType.isNotEmpty())
            tvLocationDesc.text = event.getLocationDescText()
            ViewUtils.setVisible(tvLocationDesc, event.getLocationDescText().isNotEmpty())
            // Stores the event as the tag of the toolbar root and the message icon.
            setTag(toolbarBinding.rootView, event)
            setTag(imgMessage, event)
            activity.labelAdapter.setData(event.labels)
            activity.labelAdapter.refresh()
            // Each reply builds a new click listener that captures this event, so the gift wall
            // opens for the user in the latest reply.
            if (event.giftWallProfile.needShow) {
                ViewUtils.show(llReceivedGift)
                ViewUtils.show(rvReceivedGift)
                llReceivedGift.setOnClickListener(GiftWallClickListener(activity,event))
                tvReceivedGift.text = event.giftWallProfile.title
                tvReceivedGiftDesc.text = event.giftWallProfile.giftWallLightUp
                activity.giftWallAdapter.setGifts(event.giftWallProfile.giftWallGift)
                rvReceivedGift.adapter = activity.giftWallAdapter
            }
            // Action buttons are set only on another user's profile. showLikeView picks the short
            // greeting animation with the like button, and otherwise the long animation with the
            // like button hidden. accost decides between the accost message and a plain message
            // icon.
            if (!activity.user.isSelf) {
                ViewUtils.show(imgMessage)
                if (event.showLikeView) {
                    if (event.accost) {
                        ViewUtils.show(animaHiShort)
                        ViewUtils.showAccostMessage(imgMessage)
                    } else {
                        ViewUtils.hide(animaHiShort)
                        ViewUtils.show(imgMessage)
                        imgMessage.setImageResource(R.drawable.user_page_message_ic)
                    }
                    imgMessage.setImageResource(R.drawable.user_page_message_ic)
                    ViewUtils.show(imgLike)
                } else {
                    ViewUtils.hide(animaHiShort)
                    if (event.accost) {
                        ViewUtils.show(animaHiLong)
                        ViewUtils.showAccostMessage(imgMessage)
                    } else {
                        ViewUtils.hide(animaHiLong)
                        ViewUtils.show(imgMessage)
                        imgMessage.setImageResource(R.drawable.user_page_message_long_ic)
                    }
                    ViewUtils.hide(imgLike)
                }
            }
            //用户注销态
            if (event.cancellation == "cancelled") {
                ToastHelper.getInstance().show(AppResources.getStringRes(R.string.user_logged_out), true)
            }
            // This check runs after the branch above, so when showRelationButton is false it hides
            // every relation control, whatever was shown before.
            if (!event.showRelationButton) {
                ViewUtils.hide(animaHiShort)
                ViewUtils.hide(animaHiLong)
                ViewUtils.hide(imgMessage)
                ViewUtils.hide(imgLike)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BlackUserEvent) {
        if (event.isNotFromThisRequestTag(activity.lock)) return
        // Reloads the profile after a blacklist change so the screen shows the new relation.
        activity.requestUserHomePage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserRelationModifyEvent) {
        if (event.isNotFromThisRequestTag(activity.lock)) return
        // The follow toast appears before the reloaded profile arrives.
        ToastHelper.getInstance().show(activity.getString(R.string.follow_success), true)
        activity.requestUserHomePage()
    }

    /**
     * Sticky delivery means an event posted before subscription still triggers a reload. Any such
     * event reloads, since there is no tag check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccessMorePhotosEvent) {
        activity.requestUserHomePage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BlockedEvent) {
        // Only a block that targets the user shown here closes the screen.
        if (activity.user.uid == event.targetUid) {
            activity.finish()
        }
    }


}
