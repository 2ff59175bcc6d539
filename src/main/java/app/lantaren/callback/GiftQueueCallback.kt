/*
 * When a gift animation reports a pause, the callback clears the animation view and the activity's
 * playing flag, then starts the next queued gift unless the activity is going away.
 */
package app.lantaren.callback

import android.view.View
import app.chat.util.ParseStateListener
import app.click.isDestroyedOrFinishing
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.lantaren.activity.RoomActivity

/**
 * 礼物动画回调：重置并隐藏动画视图、清除播放标记，
 * 并取出下一个待播礼物。
 */
class GiftQueueCallback(private val activity: RoomActivity) : ParseStateListener {
    override fun onStart() {
    }

    override fun onPause() {
        activity.binding.hangupObserver.reset()
        activity.binding.hangupObserver.visibility = View.GONE
        activity.giftPlaying = false
        // The view and the flag are reset before this check, so a finishing activity still ends up
        // with a cleared animation state and only skips the next gift.
        if (activity.isDestroyedOrFinishing) {
            return
        }
        if (!activity.giftQueue.isEmpty()) {
            // Entries are cast to NormalGift, so any other type in the queue throws here.
            val gift = activity.giftQueue.poll() as NormalGift
            RoomActivity.showGift(activity, gift)
        }
    }

    override fun onFinish() {
    }
}
