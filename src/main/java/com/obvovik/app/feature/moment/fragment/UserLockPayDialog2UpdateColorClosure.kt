package com.obvovik.app.feature.moment.fragment

import handler.AnalyticsEvent

internal class UserLockPayDialog2UpdateColorClosure(private val dialog: UserLockPayDialog2) : () -> Unit {

    override fun invoke() {
        // Posted to giftQueue's queue, so it runs after the current frame, not inline.
        dialog.viewBinding.giftQueue.post(AnalyticsEvent(dialog))
    }
}
