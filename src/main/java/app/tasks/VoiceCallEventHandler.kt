/*
 * Receives event-bus events on the main thread and applies them to one voice call controller.
 * Order-status and not-played-gift results are acted on only when tagged with the controller's
 * lock, so replies to other requests are ignored. Each gift is either played at once or queued in
 * pendingEvents while another animation is playing, so animations do not overlap.
 */
package app.tasks

import io.reactivex.disposables.Disposable
import app.engine.AppEngine
import app.gift.request.GiftRequests
import app.util2.ViewUtils
import com.obvovik.app.event.coin.CheckOrderStatusEvent
import com.obvovik.app.event.gift.GetNotPlayedGiftAnimationEvent
import com.obvovik.app.event.gift.ReceiveGiftEvent
import com.obvovik.app.event.voicecall.VoiceCallChargeSuccessEvent
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import app.support.UserSession
import org.greenrobot.eventbus.ThreadMode

/**
 * Lambda: EventBus subscriber that forwards call events to the controller.
 */
class VoiceCallEventHandler(
    private val controller: VoiceCallViewController,
) : SimpleEventHandler() {

    /**
     * Check order status result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CheckOrderStatusEvent) {
        if (event.isNotFromThisRequestTag(controller.lock)) {
            return
        }
        // A failed order check reports a hangup with the reason check_order_status; a successful
        // one changes nothing.
        if (!event.result) {
            controller.reportHangup("check_order_status")
        }
    }

    /**
     * Charge success event: while calling, hides the countdown and stops its timer; then the sticky event is removed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: VoiceCallChargeSuccessEvent) {
        if (event.isCalling) {
            ViewUtils.hide(controller.viewBinding.countTimeLayout)
            val subscription: Disposable? = controller.countDownObserver
            if (subscription != null) {
                subscription.dispose()
            }
        }
        // Removing the sticky event stops the bus from delivering it again to subscribers that
        // register later.
        AppEventBus.getInstance().removeStickyEvent(event)
    }

    /**
     * Received gift: ignored while another live activity is in front; plays it when the sender
     * matches UserSession.instance, otherwise requests the gift animations not yet played.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReceiveGiftEvent) {
        // A gift is dropped only when a live, non-finishing activity other than VoiceCallActivity
        // is current; with no current activity, or one that is finishing or destroyed, the gift is
        // still handled.
        val current = AppEngine.getInstance().activity
        if (current != null && !current.isFinishing && !current.isDestroyed) {
            if (current !is VoiceCallActivity) {
                return
            }
        }
        if (event.senderUid == UserSession.instance.uid) {
            val normalGift: NormalGift = NormalGift.fromGiftKey(event.giftKey)
            if (controller.giftPlaying) {
                controller.pendingEvents.offer(normalGift)
            } else {
                controller.playGiftAnimation(normalGift)
            }
        } else {
            // Without mFuid there is no user to ask for not-played animations, so the gift is
            // dropped.
            val target: String? = controller.mFuid
            if (target != null) {
                GiftRequests.requestNotPlayedAnimation(controller.lock, target, null)
            }
        }
    }

    /**
     * Not-played gift batch result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetNotPlayedGiftAnimationEvent) {
        if (event.isNotFromThisRequestTag(controller.lock)) {
            return
        }
        // The playing flag is read again for each gift, so any gift reached while an animation
        // runs goes to pendingEvents instead of starting a second one.
        for (gift in event.gifts) {
            if (controller.giftPlaying) {
                controller.pendingEvents.offer(gift)
            } else {
                controller.playGiftAnimation(gift)
            }
        }
    }
}
