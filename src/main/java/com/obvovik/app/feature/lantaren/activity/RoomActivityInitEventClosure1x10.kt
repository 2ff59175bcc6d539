/*
 * Shows an incoming gift at once, or adds it to the activity's gift queue while another gift
 * animation is playing. Null gifts are dropped, and so are gifts that arrive once the activity is
 * finishing or destroyed.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.gift.model.NormalGift
import app.click.isDestroyedOrFinishing

internal class RoomActivityInitEventClosure1x10(
    private val activity: RoomActivity,
) : (NormalGift?) -> Unit {

    override fun invoke(gift: NormalGift?) {
        if (gift != null && !activity.isDestroyedOrFinishing()) {
            if (activity.giftAnimationPlaying) {
                activity.giftQueue.offer(gift)
            } else {
                RoomActivity.showGift(activity,gift)
            }
        }
    }

}
