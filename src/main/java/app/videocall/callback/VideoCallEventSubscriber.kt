/*
 * Subscribes on the main thread to events that drive a video call screen through its controller.
 * Replies whose request tag does not match controller.lock are ignored. A failed order status
 * check hangs up the call. A charge success during a call hides the countdown view and disposes
 * the coin check observer. Gifts the current user sent are decoded and played, or queued if one is
 * already playing. Gifts from others trigger a fetch of unplayed animations, and its reply feeds
 * the same play-or-queue path.
 */
package app.videocall.callback

import com.obvovik.app.event.coin.CheckOrderStatusEvent
import com.obvovik.app.event.gift.GetNotPlayedGiftAnimationEvent
import com.obvovik.app.event.gift.ReceiveGiftEvent
import com.obvovik.app.event.voicecall.VoiceCallChargeSuccessEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.videocall.controller.VideoCallViewController
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.gift.request.GiftRequests
import app.util2.hide
import app.support.UserSession

class VideoCallEventSubscriber(
    val controller: VideoCallViewController,
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckOrderStatusEvent) {
        if (event.isNotFromThisRequestTag(controller.lock)) {
            return
        }
        if (!event.result) {
            controller.hangup("check_order_status")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoiceCallChargeSuccessEvent) {
        if (event.isCalling) {
            val clCountTime = controller.viewBinding.clCountTime
            clCountTime.hide()
            controller.coinCheckObserver?.dispose()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReceiveGiftEvent) {
        if (event.senderUid == UserSession.instance.uid) {
            val giftCacheKey = event.giftKey
            val gift = NormalGift.fromGiftKey(giftCacheKey)
            if (controller.giftPlaying) {
                controller.mQueue.offer(gift)
            } else {
                controller.playGiftAnimation(gift)
            }
        } else {
            // With no fuid there is no one to fetch for, so the handler returns.
            val uid = controller.fuid ?: return
            // 不是自己送的拉一下未到展示的礼物
            GiftRequests.requestNotPlayedAnimation(
                controller.lock,
                uid,
                null,
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetNotPlayedGiftAnimationEvent) {
        if (event.isNotFromThisRequestTag(controller.lock)) {
            return
        }
        val gifts = event.gifts
        // Each gift checks giftPlaying again, so whether the gifts in a batch play at once or
        // queue depends on how playGiftAnimation sets that flag.
        for (normalGift in gifts) {
            if (controller.giftPlaying) {
                controller.mQueue.offer(normalGift)
            } else {
                controller.playGiftAnimation(normalGift)
            }
        }
    }
}
