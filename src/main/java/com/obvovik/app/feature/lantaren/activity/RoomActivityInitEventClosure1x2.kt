/*
 * Hides the mic button when passed true and shows it when passed false.
 */
package com.obvovik.app.feature.lantaren.activity

import app.util2.ViewUtils

class RoomActivityInitEventClosure1x2(private val activity: RoomActivity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // Both branches call the same helper, and the visibility is always the inverse of p1.
        if (p1) ViewUtils.setVisible(activity.binding.flBottom.layoutAction.micButton, false) else ViewUtils.setVisible(
            activity.binding.flBottom.layoutAction.micButton, true
        )
    }
}
