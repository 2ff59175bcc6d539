/*
 * Binds one liked-me user card in a list row and routes its two tap targets, the avatar and the hi
 * button. createView inflates the binding and attaches listeners once; showData redraws every
 * field for the current UserCardData and stores that item on both tappable views. Click handlers
 * in the companion read the item back from the tapped view, so they hold no holder state. When
 * hideView is set, taps go through WhoLikesMeHandler.handleItemClick2; otherwise they open the
 * profile or a chat directly.
 */
package com.obvovik.heyo.feature.likes.viewholder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.audio.of as eventBundle
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.chat.ChatKind
import app.click.getItemData
import app.click.setClickAction
import app.click.setItemData
import app.click.setClickListener
import app.diff.BaseItemHolder
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.engine.AppEngine
import app.ui.binding.LikeHeyoItemBinding
import app.usercard.UserCardData
import app.util2.hide
import app.util2.setVisible
import app.util2.show

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.likes.WhoLikesMeHandler
import com.obvovik.app.router.Router
import com.obvovik.app.widget.AmoOnlineView

class LikeViewHolderHeyo : BaseItemHolder<UserCardData>() {

    /**
     * Assigned only in createView, so showData must not run before it.
     */
    lateinit var viewBinding: LikeHeyoItemBinding

    /**
     * Both listeners delegate to companion functions that find their item through the tapped view,
     * so one instance serves every bound item.
     */
    val onItemClickListener = View.OnClickListener { onItemClick(it) }
    val onHiClickListener = View.OnClickListener { onHiClick(it) }
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = LikeHeyoItemBinding.inflate(layoutInflater, parent, false)
        viewBinding.imgIndex.setClickListener(onItemClickListener)
        // The hi button is wired through setClickAction, while the avatar uses setClickListener.
        viewBinding.imgHi.setClickAction { onHiClickListener.onClick(it) }
        return viewBinding.root

    }

    @SuppressLint("SetTextI18n")
    override fun showData(position: Int, itemData: UserCardData) {
        // Every avatar loads at 167 by 240 with radius 16; only hidden cards also get a blur
        // postprocessor, assigned to the border field.
        AvatarBinder.applyRequest(
            viewBinding.imgIndex,
            ImageLoadParam.Builder().apply {
                radius = 16f
                width = 167
                height = 240
                if (itemData.hideView) {
                    border = IterativeBoxBlurPostProcessor(6, 12)
                }
            }.url(itemData.user.avatar).build()
        )
        // The online widget and the distance text are never both left visible. Online users hide
        // the distance text, and offline users hide the online widget.
        if (itemData.onlineInfo.online) {
            viewBinding.tvLocationDesc.hide()
            AmoOnlineView.bindOnlineInfo(viewBinding.onlineView, itemData.onlineInfo)
        } else {
            viewBinding.onlineView.hide()
            /**
             * 没有在线状态 考虑用距离来填充
             */
            val distance = itemData.distance
            viewBinding.tvLocationDesc.let {
                // TextUtils.isEmpty treats both null and "" as empty, so either value makes the
                // distance row GONE.
                if (!TextUtils.isEmpty(distance)) {
                    it.visibility = View.VISIBLE
                    it.text = distance
                } else {
                    it.visibility = View.GONE
                }
            }
        }
        viewBinding.tvSawTime.let {
            it.setVisible(itemData.isShowSee)
        }
        viewBinding.ivSawTime.let {
            it.setVisible(itemData.isShowSee)
        }
        // Text is set even while hidden, so a seeCount of 3 always yields "Saw You 3 Times".
        viewBinding.tvSawTime.text = "Saw You ${itemData.seeCount} Times"
        /**
         * 如果模糊有文字提示，则不显示New红点
         * */
        if (!itemData.cardBadgePrompt.isBlank() && itemData.hideView) {
            viewBinding.imgNewLike.hide()
            viewBinding.tvLikesTips.show()
            viewBinding.tvLikesTips.text = itemData.cardBadgePrompt
        } else {
            viewBinding.tvLikesTips.hide()
            viewBinding.imgNewLike.setVisible(itemData.newLike)
        }
        // Rebinding the item on every showData keeps the click handlers reading the current item
        // after this holder is reused for another row.
        viewBinding.imgIndex.setItemData(itemData)
        viewBinding.imgHi.setItemData(itemData)
        viewBinding.tvName.text = itemData.user.name
    }

    companion object {
        @JvmStatic
        fun onHiClick(view: View) {
            // With no item attached, the tap is only tracked.
            val data = view.getItemData() as UserCardData?
            val from = "likes"
            if (data == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            } else if (data.hideView) {
                val activity = AppEngine.getInstance().activity
                // A null current activity ends the hidden-card path after tracking, without
                // calling the handler.
                if (activity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                WhoLikesMeHandler.handleItemClick2(
                    activity,
                    data.user.uid,
                    from,
                    LikeViewHolderHeyoOnHiClickListenerClosure1x1(data, view)
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            } else {
                // Unhidden cards skip the handler and greet at once.
                hi(data, view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        @JvmStatic
        fun onItemClick(view: View) {
            val data = view.getItemData() as UserCardData?
            if (data == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            val activity = AppEngine.getInstance().activity
            if (activity == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            // Hidden cards go to handleItemClick2, and unhidden cards open the user detail page.
            if (data.hideView) {
                WhoLikesMeHandler.handleItemClick2(
                    activity,
                    data.user.uid,
                    "likes",
                    LikeViewHolderHeyoOnItemClickListenerClosure1x1(activity, data)
                )
            } else {
                Router.instance.openUserDetail(activity, data.user, "whoLikesMe")
            }
            // The event is sent after either branch. unlock is the inverse of hideView, so a
            // hidden card reports unlock=false.
            val event = "click_like_action".eventBundle()
            event.putString("from", "likes")
            event.putString("toUid", data.user.uid)
            event.putBoolean("unlock", !data.hideView)
            event.track()
            // trackViewOnClick is called on every exit path of both handlers.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        fun hi(data: UserCardData, view: View) {
            val event = "say_hi_click".eventBundle()
            event.putString("from", "likes")
            event.putString("toUid", data.user.uid)
            event.track()
            // When accost is true, gotoChat is passed a callback that clears the flag, so a later
            // hi on the same item takes the openChat branch.
            if (data.accost) {
                //走搭讪
                Router.instance.gotoChat(data.user.uid, ChatKind.ChatWhoLikeMe) {
                    data.accost = false
                }
            } else {
                Router.instance.openChat(data.user.uid, "", "whoLikesMe", null)
            }
            // Stores the item back on the tapped view, so the next tap there reads this same
            // object.
            view.setItemData(data)
        }

    }

}
