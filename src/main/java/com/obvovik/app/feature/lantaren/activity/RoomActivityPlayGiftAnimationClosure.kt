/*
 * Clears the activity's gift-animation flag when told playback stopped; a true value changes
 * nothing.
 */
package com.obvovik.app.feature.lantaren.activity

class RoomActivityPlayGiftAnimationClosure(private val activity: RoomActivity) : (Boolean) -> Unit {
    override fun invoke(playing: Boolean) {
        if (!playing) {
            activity.giftAnimationPlaying = false
        }
    }
}
