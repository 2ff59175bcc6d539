package reward

import android.view.View
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.videocall.controller.VideoCallViewController
import com.obvovik.app.feature.voicecall.controller.VoiceCallViewController

/**
 * Follow-up of a call screen's gift animation (a Runnable by kind; the view work runs on the main
 * thread): video call 7 = the animation failed, 12 = it played to the end; voice call 8 = played to
 * the end (its failure is app.callback4.ChatTaskRunnable kind 10). Either way the animation view is
 * hidden and the next queued gift, if any, plays.
 */
class GiftAnimationFollowUp(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            7, 12 -> {
                val controller = target as VideoCallViewController
                controller.mFragmentActivity.runOnUiThread {
                    controller.viewBinding.vapAnimationView.visibility = View.GONE
                    controller.giftPlaying = false
                    val next = controller.mQueue.poll() as NormalGift?
                    if (next != null) {
                        controller.playGiftAnimation(next)
                    }
                }
            }
            8 -> {
                val controller = target as VoiceCallViewController
                controller.mFragmentActivity.runOnUiThread {
                    controller.viewBinding.vapAnimationView.visibility = View.GONE
                    controller.giftPlaying = false
                    val next = controller.pendingEvents.poll() as NormalGift?
                    if (next != null) {
                        controller.playGiftAnimation(next)
                    }
                }
            }
        }
    }
}
