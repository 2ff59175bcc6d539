package jallera

import android.view.View
import com.obvovik.app.feature.lantaren.view.SendJalleRaLayout
import animation.PushAnimatorSet.StopListener

class JalleRaHider(
    val bannerLayout: SendJalleRaLayout,
    val userAvatar: String,
    val userName: String,
    val giftName: String,
    val giftCount: Int,
    val uid: String
) : StopListener {
    // Replays the banner while gifts are queued, otherwise hides it.
    override fun onStop() {
        val layout = bannerLayout
        // The next queued gift is played with its own sender and gift.
        if (layout.pendingGifts.isNotEmpty()) {
            val poll = layout.pendingGifts.poll()
            if (poll != null) {
                layout.playGiftAnimation(poll.userId, poll.userAvatar, poll.userName, poll.gain, poll.giftName)
            }
        } else {
            // Clearing isPlaying lets a later gift start the banner again.
            layout.visibility = View.GONE
            layout.isPlaying = false
        }
    }
}
