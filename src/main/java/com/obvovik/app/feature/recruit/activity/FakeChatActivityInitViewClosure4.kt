/*
 * Reacts to the animation view's playback callbacks for the chat screen. A failed playback logs
 * the error type and message, then hands a ChatTaskRunner with code 10 to TaskExecutor. A
 * completed playback hands a DispatchTask with code 12 to TaskExecutor before logging. Start,
 * render and config callbacks do nothing except return true. The companion's handleVideoComplete
 * uses the gift tagged on vapAnimationView to choose what follows.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View
import app.click.getTag
import app.dispatch.DeferredActionRunnable as ChatTaskRunner
import app.dispatch.DispatchTask
import app.feedback.item2.EmptyItem
import app.threadmonitor.TaskExecutor
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.util.extension.launch as launchDefault
import kotlinx.coroutines.delay

class FakeChatActivityInitViewClosure4(val activity: FakeChatActivity) : IAnimListener {

    override fun onVideoStart() {
    }

    override fun onFailed(errorType: Int, errorMessage: String?) {
        AppLog.d(
            "vapAnimationView",
            "errorType" + errorType + " ," + "errorMessage $errorMessage"
        )
        TaskExecutor.execute(ChatTaskRunner(
            activity,
            10
        ))
    }

    override fun onVideoComplete() {
        TaskExecutor.execute(DispatchTask(
            activity,
            12
        ))
        AppLog.d("vapAnimationView", "onVideoComplete")
    }

    override fun onVideoDestroy() {
        AppLog.d("vapAnimationView", "onVideoDestroy")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig) {
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun handleVideoComplete(activity: FakeChatActivity) {
            // A missing tag gives null, which never equals giftKey, so it takes the else branch; a
            // tag of another type throws on the cast.
            val tag = getTag(activity.binding.vapAnimationView) as NormalGift?
            val giftKey = "MAN_FL_GIFT"

            if (tag?.giftKey == giftKey) {
                launchDefault(FakeChatActivityInitViewOnVideoCompleteClosure4x1x1())
            } else {
                activity.binding.vapAnimationView.setVisibility(View.GONE)
                // Waits 1000 ms, appends an EmptyItem, waits 500 ms, then plays the MAN_FL_GIFT
                // gift.
                launchDefault {
                    delay(1000)
                    FakeChatActivity.appendMessage(activity, EmptyItem())
                    delay(500)
                    FakeChatActivity.playGiftAnimation(activity, NormalGift.fromGiftKey(giftKey))
                    delay(1000)
                }
            }
        }
    }
}
