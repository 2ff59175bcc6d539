/*
 * Copies the event's pending flag onto the first adapter item, so the list must hold at least one
 * item.
 */
package com.obvovik.app.feature.profile.activity

import com.obvovik.app.event.temp.UserExtendEvent

class AmoUserProfileActivityInitEventOnEventClosure1x5(private val activity: AmoUserProfileActivity, private val event: UserExtendEvent) : () -> Unit {

    override fun invoke() {
        activity.adapter.list[0]
                .isPending = event.isPending()
    }
}
