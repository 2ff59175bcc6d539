package app.chat.handlers

import android.view.View
import app.chat.util.ParseStateListener
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.gift.model.NormalGift

// Hides the gift view and plays the next queued gift, if any

class GiftQueueRunnable(
    val controller: ChatViewController
) : ParseStateListener {

    override fun onPause() {
        // Hide gift view and play the next queued gift
        controller.binding.svgaAnimationView.visibility = View.GONE
        // Clears the busy flag before playing the next gift, so the queue can move on.
        controller.isActive.set(false)

        // Get next queued gift and play animation
        val nextGift = controller.pendingEvents.poll() as NormalGift?
        if (nextGift != null) {
            controller.playGiftAnimation(nextGift)
        }
    }

    override fun onStart() {
        // No action on start
    }

    override fun onFinish() {
        // No action on finish
    }
}
