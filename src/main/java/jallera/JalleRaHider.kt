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
        // The polled entry is discarded and the banner replays with this hider's own captured
        // fields, so each queued gift repeats the current sender and gift.
        if (layout.pendingGifts.isNotEmpty()) {
            val poll = layout.pendingGifts.poll()
            if (poll != null) {
                layout.playGiftAnimation(userAvatar, userName, giftName, giftCount, uid)
            }
        } else {
            // Clearing isPlaying lets a later gift start the banner again.
            layout.visibility = View.GONE
            layout.isPlaying = false
        }
    }
}
