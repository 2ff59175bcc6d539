/*
 * Turns room events with a positive gift count into gift banners, keeping only events tagged with
 * the current user's uid or with no tag. While a banner is showing, new events go to the layout's
 * pending list, so banners appear one at a time.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.view.SendJalleRaLayout
import app.support.UserSession
import event.RoomEvent

internal class RoomActivityInitEventClosure1x11(
    private val activity: RoomActivity,
) : (List<RoomEvent>?) -> Unit {

    override fun invoke(events: List<RoomEvent>?) {
        events!!.forEach { event ->
            if (event.giftCount > 0) {
                // Banner only for events aimed at the current user or without a target.
                val isNotBlank =
                    event.tag.isNotEmpty() && event.tag == UserSession.instance.uid
                val isBlank = event.tag.isEmpty()
                // For example, tag "" passes, a tag equal to the user's own uid passes, and any
                // other uid is skipped.
                val isValidOrder = isNotBlank || isBlank
                if (isValidOrder) {
                    val sender = event.sender
                    val giftName = event.giftName
                    val giftCount = event.giftCount
                    val layout = activity.binding.jalleRaLayout
                    if (layout.isShowing) {
                        // BannerItem takes the uid first, while showBanner takes it last.
                        layout.pendingBanners.add(
                            SendJalleRaLayout.BannerItem(
                                sender.uid,
                                sender.avatar,
                                sender.name,
                                giftName,
                                giftCount
                            )
                        )
                    } else {
                        layout.showBanner(sender.avatar, sender.name, giftName, giftCount, sender.uid)
                    }
                }
            }
        }
    }
}
