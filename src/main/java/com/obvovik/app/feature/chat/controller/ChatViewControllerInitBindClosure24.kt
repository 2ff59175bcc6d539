/*
 * Listens to the VAP animation view's playback events and advances a queue of gift animations.
 * When a clip completes, resetAndPlayNext is posted to TaskExecutor. It hides the view, clears the
 * controller's isActive flag and plays the next pending event, if there is one. It may then show a
 * greeting-card dialog for the gift stored as the view's tag. A failed clip is logged and handed
 * to a ControllerTask with code 7 instead of resetting here. The state it shares with the
 * controller is isActive, pendingEvents, depthInfo and that tag.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.chat.dialog.GreetingCardDialog
import com.obvovik.app.feature.chat.dialog.GreetingCardDialog2
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.util.extension.catchErrorToString
import app.engine.ToastHelper
import giftconfig.GiftConfig
import chatstate.IntimacyInfoStore
import app.support.UserSession
import tasks.ControllerTask
import app.threadmonitor.TaskExecutor
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.AnimConfig

class ChatViewControllerInitBindClosure24(
    private val controller: ChatViewController
) : IAnimListener {
    companion object {
        @JvmStatic
        fun resetAndPlayNext(controller: ChatViewController) {
            controller.binding.vapAnimationView.visibility = View.GONE
            // isActive is cleared before the queue is polled, so the flag is already false when
            // playGiftAnimation runs for the next event.
            controller.isActive.set(false)
            val event = controller.pendingEvents.poll()
            if (event != null) {
                controller.playGiftAnimation(event)
            }
            // The queue has already advanced before this point. The card logic is wrapped in
            // catchErrorToString, separate from the queue handling above.
            catchErrorToString {
                val depthInfo = controller.depthInfo
                if (depthInfo != null) {
                    val giftModel = app.click.getTag<NormalGift>(controller.binding.vapAnimationView)
                    if (giftModel?.giftKey in GiftConfig.cardGiftKeys) {
                        // A key that ends in "2" picks GreetingCardDialog2. Any other card key
                        // picks GreetingCardDialog. A null key gives null, which fails the == true
                        // check and counts as not card 2.
                        val isCard2 = giftModel?.giftKey?.let {
                            it.endsWith("2")
                        } == true
                        val depthGroup = IntimacyInfoStore.lastIntimacyEvent?.getDepthGroup()
                        // A dialog is considered only when the current session user received the
                        // gift and the chat partner sent it. Gifts the user sent, or gifts from
                        // anyone else, show nothing.
                        if (giftModel?.toUid == UserSession.instance.uid && giftModel?.fromUid == controller.adapterListener?.user?.uid) {
                            val user = controller.adapterListener?.user
                            // Only depthStatus values 1 and 2 lead to a dialog. Any other value,
                            // or a missing chat user, skips it silently.
                            if (user != null && (depthInfo.depthStatus == 2 || depthInfo.depthStatus == 1)) {
                                if (isCard2) {
                                    GreetingCardDialog2.show(
                                        user.uid,
                                        controller.adapterListener?.chatIcon,
                                        depthInfo.depthStatus,
                                        depthInfo.cardWish
                                    )
                                } else {
                                    // For an ended chat, the dialog is replaced by a toast saying
                                    // it is skipped because a guide overlay is already shown.
                                    if (controller.isChatEnded()){
                                        ToastHelper.getInstance()
                                            .showIfReady("忽略对方送完礼后的弹窗，因为已经有引导蒙层了。")
                                    }else{
                                        GreetingCardDialog.show(
                                            user.uid,
                                            controller.adapterListener?.chatIcon,
                                            depthInfo.depthStatus,
                                            depthInfo.cardWish
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onVideoStart() {}

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    /**
     * Returns true for every config, so playback always goes ahead.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean = true

    override fun onVideoComplete() {
        // resetAndPlayNext is posted rather than called directly, so it runs from TaskExecutor
        // instead of inside the player's callback.
        TaskExecutor.post { resetAndPlayNext(controller) }
        AppLog.d("vapAnimationView", "onVideoComplete")
    }

    override fun onVideoDestroy() {
        AppLog.d("vapAnimationView", "onVideoDestroy")
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        AppLog.d("vapAnimationView", "errorType$errorType ,errorMessage $errorMsg")
        TaskExecutor.execute(ControllerTask(controller, 7))
    }

}
