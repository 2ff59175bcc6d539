/*
 * Fills the gift wall screen when a GiftWallInfoEvent is posted. It sets the user header, renders
 * the counts and tips from HTML, sets both section titles, and hands both gift lists to the
 * activity's adapters.
 */
package app.gift

import com.obvovik.app.event.gift.GiftWallInfoEvent
import com.obvovik.app.feature.gift.activity.GiftWallActivity
import com.obvovik.base.event.SimpleEventHandler

import org.greenrobot.eventbus.ThreadMode

import app.audio.HtmlUtils

import app.util2.loadWithFade

import org.greenrobot.eventbus.Subscribe

class GiftWallEventHandler(val activity: GiftWallActivity) : SimpleEventHandler() {

    /**
     * The event is delivered on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftWallInfoEvent) {
        // Nothing happens if the activity's binding is null.
        activity.viewBinding?.run {
            ivAvatar.loadWithFade(event.user.avatar)
            tvNickname.text = event.user.name
            tvReceivedCount.text = HtmlUtils.toSpanned(event.giftWallLightUp)
            tvReceivedTips.text = HtmlUtils.toSpanned(event.tipText)
            tvNormalGiftTitle.text = event.normalGiftList.getComplexTitle()
            tvLuckyGiftTitle.text = event.luckyGiftList.getComplexTitle()
            activity.giftWallAdapter.setData(event.normalGiftList.giftWallGift)
            activity.luckyBoxAdapter.setData(event.luckyGiftList.giftWallGift)
        }
    }
}
